/*
 * Static helpers for file-system work: recursive delete and copy of directory trees, extension and
 * prefix extraction, directory creation, channel-based copying, reader and writer factories that
 * take their charset from the file name's extension, sorting of file lists by name or TimedFile
 * order, and conversion between names and File objects. copyDir calls copyFile for files and
 * itself for subdirectories, and deleteDir recurses in the same way. The other methods stand
 * alone, and no method keeps state between calls.
 */
package aiur.forge.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileUtil {
	
	/**
	 * Returned by getUpperExtension(String) when the name has no dot at all, so callers can tell
	 * that case from a trailing dot, which yields null.
	 */
	public static final String NONE_EXTENSION = "NONE";
	
	/**
	 * Works depth-first: each child, file or subdirectory, is removed through a recursive call
	 * before the directory itself. The first failure stops the walk and returns false, and entries
	 * already deleted stay gone. A path that does not exist counts as success.
	 */
	public static final boolean deleteDir(File dir) {
		 
        if (!dir.exists()) {
        	return true;
        }
        
    	if (dir.isDirectory()) {
    		String[] children = dir.list();
    		// dir.list() returns null when the listing cannot be read, so the delete is reported
    		// as failed instead of being tried on a directory that may not be empty.
    		if (children == null) {
    			return false;
    		}
    		for (int i=0; i<children.length; i++) {
    			boolean success = deleteDir(new File(dir, children[i]));
    			if (!success) {
    				return false;
    			}
    		}
    	}
    	// The directory is now empty so delete it
    	return dir.delete();
	}
	
	/**
	 * Returns null for directories, missing paths, names without a dot and names ending in a dot
	 * after trimming. Only the text after the last dot counts, so "report.tar.gz" gives "GZ".
	 */
	public static final String getUpperExtension(File f) {
		
		if (f.isFile()) {
			String n = f.getName();
			int idx = n.lastIndexOf('.');
			if (idx < 0) {
				return null;
			}
			String ext = n.substring(idx+1).trim();
			if (ext.equals("")) {
				return null;
			}
			return ext.toUpperCase();
		}
		return null;
	}
	/**
	 * Unlike the File overload, a name without any dot yields NONE_EXTENSION, while a trailing dot
	 * such as "a." still yields null. The name is never checked against the file system.
	 */
	public static final String getUpperExtension(String n) {
		
		int idx = n.lastIndexOf('.');
		if (idx < 0) {
			return FileUtil.NONE_EXTENSION;
		}
		String ext = n.substring(idx+1).trim();
		if (ext.equals("")) {
			return null;
		}
		return ext.toUpperCase();
	}
	/**
	 * Takes the text before the first dot, so "a.b.c" gives "A". A name without a dot, or one
	 * starting with a dot, gives null.
	 */
	public static final String getUpperPrefix(String n) {
		
		int idx = n.indexOf('.');
		if (idx < 0) {
			return null;
		}
		String ext = n.substring(0, idx).trim();
		if (ext.equals("")) {
			return null;
		}
		return ext.toUpperCase();
	}
	
	/**
	 * The result of mkdirs is not checked, so the File is returned whether or not the directories
	 * now exist.
	 */
	public static final File mkdirs(String path) {
		File dirs = new File(path);
		dirs.mkdirs();
		return dirs;
	}
	public static final void mkdirs(File[] dirs) {
		for (int i=0; i<dirs.length; i++) {
			dirs[i].mkdirs();
		}
	}
	
	/**
	 * Copies in chunks of at most 28 MiB with transferTo, advancing position by the count each
	 * call reports, because one call may move fewer bytes than requested. For example, a 60 MiB
	 * file takes at least three calls (28, 28 and 4 MiB). FileOutputStream creates the target or
	 * truncates an existing one.
	 */
	public static final void copyFile(File in, File out) throws IOException {
		
	    FileChannel sourceChannel = new FileInputStream(in).getChannel();
	    FileChannel destinationChannel = new FileOutputStream(out).getChannel();

	    int maxCount = 28 * 1024 * 1024;
	    long size = sourceChannel.size();              
	    long position = 0;              
	    while (position < size) {
	       position += sourceChannel.transferTo(position, maxCount, destinationChannel);
	    }

	    sourceChannel.close();
	    destinationChannel.close();
		
	}
	
	/**
	 * Does the same chunked channel copy as the File overload, but takes path strings.
	 */
	public static final void copyFile(String in, String out) throws IOException {
		
	    FileChannel sourceChannel = new FileInputStream(in).getChannel();
	    FileChannel destinationChannel = new FileOutputStream(out).getChannel();

	    int maxCount = 28 * 1024 * 1024;
	    long size = sourceChannel.size();              
	    long position = 0;              
	    while (position < size) {
	       position += sourceChannel.transferTo(position, maxCount, destinationChannel);
	    }

	    sourceChannel.close();
	    destinationChannel.close();
		
	}
	
	/**
	 * Returns true if the file does not exist or is zero bytes long.
	 */
	public static final boolean isEmpty(String filename) {
		
		if (new File(filename).length() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Creates targetDir first, then copies each entry under the same name, recursing into
	 * subdirectories. Files already in the target with matching names are overwritten by copyFile.
	 */
	public static final void copyDir(File sourceDir, File targetDir) throws IOException {

        targetDir.mkdirs();
        
        // listFiles returns null when sourceDir is not a directory or cannot be read, and that
        // case becomes an IOException naming the absolute path.
        File[] files = sourceDir.listFiles();
        if (files == null) {
        	throw new IOException("The pathname does not denote a directory, or an I/O error has been occurred: " + sourceDir.getAbsolutePath());
        }
        
        for (int i=0; i<files.length; i++) {
        	File sourceFile = files[i];
        	File targetFile = new File(targetDir.getAbsolutePath(), sourceFile.getName());
            if (sourceFile.isDirectory()) {
            	copyDir(sourceFile, targetFile);
            }
            else {
            	copyFile(sourceFile, targetFile);
            }
		}
	}

	/**
	 * Deletes only the direct children of dir and keeps dir itself. A subdirectory that still has
	 * content cannot be removed by File.delete, so the method returns false at that point. A
	 * missing path or a plain file returns true with nothing deleted.
	 */
	public static final boolean deleteFiles(File dir) {
		
		if (!dir.exists()) {
			return true;
		}
		
		if (dir.isDirectory()) {
			String[] children = dir.list();
			if (children == null) {
				return false;
			}
			for (int i=0; i<children.length; i++) {
				boolean success = new File(dir, children[i]).delete();
				if (!success) {
					return false;
				}
			}
			return true;
		}
		return true;
	}

	public static BufferedReader getBufferedReader(File file) throws FileNotFoundException {

		return getBufferedReader(file.getPath());
	}

	/**
	 * The text after the last dot is tried as a charset name, so "data.UTF-8" is read as UTF-8. If
	 * the JVM does not support that name, the same stream is wrapped with the platform default
	 * charset. A path without a dot goes straight to FileReader with the default charset. The dot
	 * may sit in a directory part of the path, since the whole path is searched.
	 */
	public static BufferedReader getBufferedReader(String fileName) throws FileNotFoundException {

		BufferedReader br = null;
		int extIndex = fileName.lastIndexOf('.');

		if (extIndex < 0) {
			br = new BufferedReader(new FileReader(fileName));
		}
		else {
			String extension = fileName.substring(extIndex + 1);

			// The stream is opened once, before the charset is tried, so the fallback reuses it
			// instead of opening the file a second time.
			FileInputStream fis = new FileInputStream(fileName);
			try {
				br = new BufferedReader(new InputStreamReader(fis, extension));
			}
			catch (UnsupportedEncodingException e) {
				br = new BufferedReader(new InputStreamReader(fis));
			}
		}
		return br;
	}

	public static BufferedWriter getBufferedWriter(File file) throws IOException {

		return getBufferedWriter(file.getPath());
	}

	/**
	 * Mirrors getBufferedReader: the extension picks the output charset, with a fallback to the
	 * platform default. FileOutputStream creates or truncates the file before any charset is
	 * tried.
	 */
	public static BufferedWriter getBufferedWriter(String fileName) throws IOException {

		BufferedWriter br = null;
		int extIndex = fileName.lastIndexOf('.');

		if (extIndex < 0) {
			br = new BufferedWriter(new FileWriter(fileName));
		}
		else {
			String extension = fileName.substring(extIndex + 1);

			FileOutputStream fos = new FileOutputStream(fileName);
			try {
				br = new BufferedWriter(new OutputStreamWriter(fos, extension));
			}
			catch (UnsupportedEncodingException e) {
				br = new BufferedWriter(new OutputStreamWriter(fos));
			}
		}
		return br;
	}

	/**
	 * Sorts the given array in place by File.getName() in String.compareTo order, so uppercase
	 * names sort before lowercase ones and parent paths are ignored. The same array is returned.
	 */
	public static File[] sortWithName(File[] files) {

		Arrays.sort(files, new Comparator() {
			public int compare(Object o1, Object o2) {

				File f1 = (File) o1;
				File f2 = (File) o2;
				return f1.getName().compareTo(f2.getName());
			}
		});
		return files;
	}
	
	/**
	 * Sorts the list in place with the same name ordering. Every element must be a File, or the
	 * cast throws ClassCastException.
	 */
	public static List sortWithName(List files) {

		Collections.sort(files, new Comparator() {
			public int compare(Object o1, Object o2) {

				File f1 = (File) o1;
				File f2 = (File) o2;
				return f1.getName().compareTo(f2.getName());
			}
		});
		return files;
	}
	
	/**
	 * Wraps each File in a TimedFile and sorts those by TimedFile's natural ordering. The
	 * unwrapped files are then written back into the input array, which is also returned.
	 */
	public static File[] sortWithLastModifiedTime(File[] files) {

		TimedFile[] tfiles = new TimedFile[files.length];
		for (int i=0; i<files.length; i++) {
			tfiles[i] = new TimedFile(files[i]);
		}
		
		Arrays.sort(tfiles);
		
		for (int i=0; i<files.length; i++) {
			files[i] = tfiles[i].getFile();
		}
		return files;
	}

	/**
	 * Unlike the array overload, this leaves the input list unchanged and returns a new ArrayList
	 * in TimedFile order.
	 */
	public static List sortWithLastModifiedTime(List files) {

		TimedFile[] tfiles = new TimedFile[files.size()]; 
		for (int i=0; i<files.size(); i++) {
			tfiles[i] = new TimedFile((File)files.get(i));
		}
		
		Arrays.sort(tfiles);
		
		List rfiles = new ArrayList();
		for (int i=0; i<files.size(); i++) {
			rfiles.add(tfiles[i].getFile());
		}
		return rfiles;
	}
	
	public static File[] convert(String[] fileNames) {

		File[] fs = new File[fileNames.length];
		
		for (int i=0; i<fs.length; i++) {
			fs[i] = new File(fileNames[i]);
		}
		return fs;
	}

	public static String[] getAbsolutePath(File[] files) {

		String[] fs = new String[files.length];
		
		for (int i=0; i<fs.length; i++) {
			fs[i] = files[i].getAbsolutePath();
		}
		return fs;
	}

	public static String[] getName(File[] files) {

		String[] fs = new String[files.length];
		
		for (int i=0; i<fs.length; i++) {
			fs[i] = files[i].getName();
		}
		return fs;
	}	

	/**
	 * getCanonicalPath may touch the file system, and an IOException on any element aborts the
	 * whole conversion.
	 */
	public static String[] getCanonicalPath(File[] files) throws IOException {

		String[] fs = new String[files.length];
		
		for (int i=0; i<fs.length; i++) {
			fs[i] = files[i].getCanonicalPath();
		}
		return fs;
	}	
}
