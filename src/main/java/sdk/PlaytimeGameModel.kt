/*
 * Holds one game's playtime, package name and name. Two models are equal only when all three
 * fields match.
 */
package sdk

class PlaytimeGameModel(
    
    val playTime: Long?,
    
    val packageName: String?,
    
    val name: String?
    
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaytimeGameModel) return false
        if (packageName != other.packageName) return false
        if (name != other.name) return false
        if (playTime != other.playTime) return false
        return true
    }
    
    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so null fields still hash. The
        // same three fields feed both equals and hashCode, so equal models give equal hashes.
        var result = packageName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + playTime.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "PlaytimeGameModel(packageName=$packageName, name=$name, playTime=$playTime)"
    }
    
}
