/*
 * Marks a collection as cancelled by keeping a hidden flag file named from the collection id in
 * the base directory. cancel() writes a marker character with code 1 into it and reports false if
 * it already holds one, while uncancel() deletes the file.
 */
package m2.context.msg.status;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CollectionCancel {

  private final String cancelFileName = "Cancel";

  private final String baseDirectory;

  private final String collId;

  public CollectionCancel(String baseDirectory, String collId) {
    this.baseDirectory = baseDirectory;
    this.collId = collId;
  }

  public boolean cancel() throws IOException {
    // The same path is built in uncancel(), so both methods act on one file per collection id.
    File f = new File(baseDirectory, "." + collId + cancelFileName);

    int status;
    if (!f.exists()) {
      status = 0;
    }
    else {
      FileReader reader = new FileReader(f);
      
      // Only the first character matters: a missing file counts as 0 and an empty file reads as
      // -1, and both count as not cancelled.
      status = reader.read();
      
      reader.close();      
    }
    
    if (status == 1) {
      return false; // already cancelled
    }
    else {
      f.createNewFile(); // make sure
    }
    
    // Opening with append false replaces whatever was there, so the file ends up holding just the
    // one character that the check above compares with 1.
    FileWriter writer = new FileWriter(f, false);
    writer.write(1);
    writer.close();
    
    return true;
  }

  public boolean uncancel() throws IOException {
    File f = new File(baseDirectory, "." + collId + cancelFileName);

    if (f.exists()) {
      f.delete();
      return true;
    }
    else {
      return false;
    }
  }
}
