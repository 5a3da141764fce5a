package m2.context.msg.ext.body.common;

/**
 * factory class for ServerKey creation
 * 
 */
public class ServerKeyFactory {

    /**
     * A single shared key; createAdminServerKey always returns this same instance, and since the
     * field is public and not final it can be replaced.
     */
    public static ServerKey adminServerKey = new ServerKey(65, 0);

    public static ServerKey createAdminServerKey() {
        return adminServerKey;
    }

    /**
     * return true if given  server key is admin server.
     */
    public static boolean isAdminServer(int group, int id) {
        // Compares group and id by value, so any key made with group 65 and id 0 counts as admin.
        if (adminServerKey.getGroup() == group && adminServerKey.getId() == id) {
            return true;
        }
        return false;
    }

    /**
     * create new ServerKey object.
     */
    public static ServerKey create(int group, int id) {
        return new ServerKey(group, id);
    }
}
