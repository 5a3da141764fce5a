/*
 * Parses XML files into DOM documents with one shared Xerces parser, set up when the class loads.
 * Both create methods lead to the File version, which is synchronized because the parser and the
 * input source are shared static state. Parse and read failures become a ContextException that
 * names the file.
 */
package m2.context.setting.manager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import m2.context.common.ContextException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DocumentFactory {

	static final DOMParser parser = new DOMParser();	static final InputSource is = new InputSource();

	// 외부 엔티티를 해석하지 않도록 설정한다.
	static {
		try {
			parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
			parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * Only one parse runs at a time, so getDocument returns the tree for this file and not the
	 * tree from a concurrent call.
	 */
	public static synchronized Document create(File file) throws ContextException
	{
		try {
			is.setByteStream(new FileInputStream(file));
			parser.parse(is);
		} catch (SAXException e) {
			throw new ContextException("DocumentFactory",
					"[ERROR] parse document",
					new StringBuffer("A SAXException is occurred.(parsing:")
					.append(file.getAbsolutePath()).append(")").toString(),
					e);
		} catch (IOException e) {
			throw new ContextException("DocumentFactory",
					"[ERROR] read document",
					new StringBuffer("An IOException is occurred.(reading:")
					.append(file.getAbsolutePath()).append(")").toString(),
					e);
		}

		return parser.getDocument();
	}
	public static Document create(String uri) throws ContextException
	{
		return create(new File(uri));
	}

}
