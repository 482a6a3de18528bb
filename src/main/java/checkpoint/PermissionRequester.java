/*
 * Declares a single no-argument hook that implementers use to ask for permissions.
 */
package checkpoint;

public interface PermissionRequester {
    public void requestPermissions();
}
