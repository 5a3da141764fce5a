/*
 * Parses a line-based text file into documents framed by "(DQ_DOC" and ")DQ_DOC" lines, inside
 * which each field sits between "(NAME" and ")NAME" lines. read takes the next document's text
 * from readDocument and fills a map by calling readField for every id in the syntax.
 */
package m2.context.database.migrate.document;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

public class DocumentReader {
	private final DocumentSyntax syntax;
	private final BufferedReader buff;
	/**
	 * One map is cleared and refilled on every read, so the caller must finish with a returned map
	 * before the next call.
	 */
	Map docmap = new HashMap();

	private static final String DOC_OPEN = "(DQ_DOC";
	private static final String DOC_CLOSE = ")DQ_DOC";
	/**
	 * Scratch buffer for readField; it is emptied at the end of each call so that offsets found in
	 * it match offsets in the document string.
	 */
	StringBuffer sb = new StringBuffer();

	public DocumentReader(DocumentSyntax syntax, File irt) throws FileNotFoundException {
		this.syntax = syntax;
		buff = new BufferedReader(new FileReader(irt));
	}

	public Map read() throws IOException {
		String document = readDocument();
		if (document == null) {
			return null;
		}

		String tags[] = syntax.keySet();
		docmap.clear();
		for (int i = 0; i < tags.length; i++) {
			docmap.put(tags[i], readField(document, tags[i]));
		}
		return docmap;
	}

	/**
	 * read document until first document breaker.
	 * @return found document or null if any document is not found.
	 * @throws IOException
	 */
	public String readDocument() throws IOException {

		StringBuffer sb = new StringBuffer();

		int start = -1;
		int end = -1;

		String line = null;

		// Marker lines count only when the marker starts the line. Lines before the opening marker
		// stay in the returned text.
		while ((line = buff.readLine()) != null) {
			sb.append(line).append('\n');

			if (line.indexOf(DOC_OPEN) == 0) {
				start = sb.indexOf(DOC_OPEN);
			}
			if (line.indexOf(DOC_CLOSE) == 0) {
				end = sb.indexOf(DOC_CLOSE);
			}
			if (end > 0){
				break;
			}
		}

		// Reaching end of file before a closing marker, or a close with no open, yields null,
		// which read passes on to end the caller's loop.
		if (start > end || start == -1 || end == -1){
			return null;
		}

		return sb.toString();

	}

	/**
	 * Returns the trimmed text between the "(field" and ")field" lines of the document.
	 */
	public String readField(String document, String field) throws IOException {

		StringReader r = new StringReader(document);
		BufferedReader br = new BufferedReader(r);

		String fieldOpen = new StringBuffer("(").append(field).toString();
		String fieldClose = new StringBuffer(")").append(field).toString();

		String line = null;

		int start = -1;
		int end = -1;
		while ((line = br.readLine()) != null) {
			sb.append(line).append('\n');
			if (line.indexOf(fieldOpen) == 0) {
				start = sb.lastIndexOf(fieldOpen);
			}
			if (line.indexOf(fieldClose) == 0) {
				end = sb.lastIndexOf(fieldClose);
			}
			if (end > 0){
				break;
			}
		}
		sb.delete(0, sb.length());
		if (start > end || start == -1 || end == -1){
			return null;
		}
		// Skipping the field length plus one drops the "(" and the name: for "(TITLE" found at
		// offset 10, the text runs from 16 up to the ")TITLE" offset and is then trimmed. A field
		// missing its open or close line comes back as null.
		return document.substring((start + field.length() + 1), end).trim();

	}
}
