/*
 * Pairs a file with its modification time, read once at construction, so sorting orders files
 * oldest first by that snapshot.
 */
package aiur.forge.util;

import java.io.File;

/**
 * file ordered by its last modified time
 *
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class TimedFile implements Comparable {
    private static final long serialVersionUID = 1961704724986599708L;
    private final long lastModifiedTime;
    private final File file;

    public TimedFile(File file) {
        this.file = file;
        this.lastModifiedTime = file.lastModified();
    }

    @Override
    public int compareTo(Object o) {
        // Returns -1 when the other file is newer and 1 when it is older.
        if(((TimedFile) o).lastModifiedTime == lastModifiedTime) {
            return 0;
        }
        else if(((TimedFile) o).lastModifiedTime - lastModifiedTime > 0) {
            return -1;
        }
        return 1;
    }

    public File getFile() {
        return file;
    }
}
