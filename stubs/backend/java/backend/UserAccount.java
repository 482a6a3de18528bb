// Stand-in for the SDK's backend, used by tests and the example run: one guest user's in-memory
// state (playtime per app, claims, external id).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Not thread safe; BackendServer only touches it while holding its state lock. */
final class UserAccount {
    /** A recorded claim; createdAtMillis is on the server's clock. */
    record ClaimRecord(
        int id,
        int checkpointId,
        String title,
        String iconUrl,
        long coinRewardAmount,
        String description,
        String type,
        long createdAtMillis
    ) {
    }

    final int id;
    final String userKeyId;
    final String deviceHwId;
    String countryCode;
    String extUserId;

    private final Map<String, Long> playtimeSecondsByApp = new HashMap<>();
    private final List<ClaimRecord> claims = new ArrayList<>();
    private final Set<Integer> claimedCheckpoints = new HashSet<>();
    private final Set<String> seenEventIds = new HashSet<>();

    UserAccount(int id, String userKeyId, String deviceHwId) {
        this.id = id;
        this.userKeyId = userKeyId;
        this.deviceHwId = deviceHwId;
    }

    long playtimeSeconds(String appId) {
        return appId == null ? 0 : playtimeSecondsByApp.getOrDefault(appId, 0L);
    }

    /** Adds to the app's total and returns the new total. */
    long addPlaytime(String appId, long seconds) {
        return playtimeSecondsByApp.merge(appId, seconds, Long::sum);
    }

    /** False when this eventValidationId was already accepted, so a resent event is not counted twice. */
    boolean markEventSeen(String eventValidationId) {
        return seenEventIds.add(eventValidationId);
    }

    boolean hasClaimed(int checkpointId) {
        return claimedCheckpoints.contains(checkpointId);
    }

    void addClaim(ClaimRecord claim) {
        claims.add(claim);
        claimedCheckpoints.add(claim.checkpointId());
    }

    List<ClaimRecord> claims() {
        return claims;
    }

    long totalEarnedCoins() {
        long total = 0;
        for (ClaimRecord claim : claims) {
            total += claim.coinRewardAmount();
        }
        return total;
    }
}
