/*
 * Walks a directory tree from the root given to the constructor and builds one flat list that
 * mixes each listed directory's path with the names of the files that pass the inner filter. The
 * whole walk runs inside the constructor, so the list is complete once the object exists.
 */
package m2.context.common;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

public class FileNameList {
  public String rootDirectory;
  public List fileNameList = new ArrayList();

  public FileNameList (String pathName) {
    this.rootDirectory = pathName;
    searchDirectory(rootDirectory);
  }

  private void searchDirectory(String path) {
    File file = new File(path);

    File[] fileList = file.listFiles(new CustomFileFilter());

    // listFiles gives null for a path that is not a readable directory, and an empty array when no
    // entry passes the filter; in both cases nothing is added.
    if (fileList != null && fileList.length != 0)	{
      searchFile(fileList);
    }
  }

  private void searchFile (File[] fileList) {
    // Each directory's path goes in once, before its entries, so every run of names follows the
    // path of the directory it came from.
    fileNameList.add(fileList[0].getParent());
    for (int i=0; i<fileList.length; i++) {
      File fileName = fileList[i];

      if (fileName.isDirectory()) {
        String directoryPath = fileName.getAbsolutePath();
        searchDirectory(directoryPath);
      } else {
        fileNameList.add(fileName.getName());
      }
    }
  }

  public List getFileNameList() {
    return fileNameList;
  }

  // Extracts a package segment from the path by counting path separators.
  public String getPakageName(String absoultePathName) {
    int count = 0;
    int startNum =0;
    int endNum =0;

    int k = absoultePathName.lastIndexOf("webManager/m2");

    // A match at index 0 is not trimmed; otherwise everything up to and including the first
    // character of the match is cut off before separators are counted.
    if (k >0)  absoultePathName = absoultePathName.substring(k+1);

    for (int i=0; i< absoultePathName.length(); i++) {
      if (absoultePathName.charAt(i) == '/')
        count++;
      else if (absoultePathName.charAt(i) == '\\')
        count++;

      // Both separator styles count. Start keeps moving until the fourth separator and end until
      // the fifth, so the segment after the fourth separator is returned: "account" for
      // "C:\M2S\webManager\m2\account".
      if (count == 3)
        startNum = i+2;

      if (count == 4)
        endNum = i+1;
    }

    // With fewer than four separators endNum stays 0 and the path is returned as it stands after
    // the trim above.
    if (endNum != 0)
      absoultePathName = absoultePathName.substring(startNum, endNum);

    return absoultePathName;
  }

  class CustomFileFilter implements FilenameFilter {
    public boolean accept(File dir, String name) {
      // Names containing "main.jsp" are rejected first, and a directory is only descended into
      // when its name has no dot.
      if (name.indexOf("main.jsp") != -1)
        return false;
      else if (name.indexOf(".jsp") != -1)
        return true;
      else if (name.indexOf(".") == -1)
        return true;
      else
        return false;
    }
  }

}
