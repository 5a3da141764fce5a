/*
 * Base class for settings stored as JAXB-bound XML: it holds the unmarshalled root object together
 * with the directory prefix and file name it belongs to. Each subclass supplies its JAXB context
 * path through getPackageName, and every load, save and marshal step here passes that path to
 * JAXBContext.newInstance. A handler is either loaded from a file in a constructor or given an
 * existing root object. save writes the root back to prefix and fileName, serialize and
 * deserialize carry prefix, file name and XML in that order over a stream, and toString returns
 * the same XML as text.
 */
package m2.context.setting.manager;

import aiur.forge.util.ByteUtil;
import aiur.forge.util.M2SEnv;
import aiur.forge.util.TraverseException;
import aiur.stargate.msg.Transmitable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import m2.context.common.ContextException;

public abstract class SettingHandler extends Transmitable  {
	/**
	 * The JAXB root object; its type depends on the subclass's package, so subclasses cast it.
	 */
	protected Object settingObj;
	protected String prefix;
	protected String fileName;

	protected SettingHandler() {

	}

	/**
	 * Wraps a root object built elsewhere; nothing is read from disk.
	 */
	protected SettingHandler(String prefix, String fileName, Object settingObj) {
		setUri(prefix, fileName);
		this.settingObj = settingObj;
	}

	protected SettingHandler(String prefix, String fileName)
			throws ContextException {
		setUri(prefix, fileName);
		try {
			// getPackageName is called during construction, before any subclass fields are set, so
			// it must not depend on instance state; the shown subclasses return string literals.
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Unmarshaller u = jc.createUnmarshaller();
			// When prefix is null, File resolves fileName on its own, relative to the working
			// directory.
			File file = new File(prefix, fileName);
			Object setting = u.unmarshal(new FileInputStream(file));
			this.settingObj = setting;
		} catch (FileNotFoundException e) {
			throw new ContextException(
					"SettingHandler",
					"[ERROR] initialize SettingHandler",
					new StringBuffer("Cannot find xml file : [").append(
							new File(prefix, fileName).getAbsolutePath())
							.append("]").toString(), e);
		} catch (JAXBException e) {
			throw new ContextException("SettingHandler",
					"[ERROR] initialize SettingHandler",
					new StringBuffer(
							"JAXBException is occurred during processing [")
							.append(fileName).append("]").toString(), e);
		}
	}
	
	/**
	 * prefix and fileName are left unset here, so getUri gives "null/null" for handlers built this
	 * way.
	 */
	protected SettingHandler(File file)
	throws ContextException {
		try {
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Unmarshaller u = jc.createUnmarshaller();
			Object setting = u.unmarshal(new FileInputStream(file));
			this.settingObj = setting;
		} catch (FileNotFoundException e) {
			throw new ContextException(
					"SettingHandler",
					"[ERROR] initialize SettingHandler",
					new StringBuffer("Cannot find xml file : [").append(
							file.getAbsolutePath())
							.append("]").toString(), e);
		} catch (JAXBException e) {
			throw new ContextException("SettingHandler",
					"[ERROR] initialize SettingHandler",
					new StringBuffer(
							"JAXBException is occurred during processing [")
							.append(file.getAbsolutePath()).append("]").toString(), e);
		}
	}

	public synchronized void save() throws ContextException {
	
		File dir = new File(prefix);
		// Creates any missing directories before the file is opened; if the directory already
		// exists this does nothing.
		dir.mkdirs();
		File file = new File(dir, fileName);
		try {
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Marshaller marshaller = jc.createMarshaller();
			// Output uses M2SEnv.IANA_ENCODING with indentation, the same settings that serialize
			// and toString use.
			marshaller.setProperty(Marshaller.JAXB_ENCODING,
					M2SEnv.IANA_ENCODING);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					new Boolean(true));
			FileOutputStream fos = new FileOutputStream(file);
			try {
				marshaller.marshal(settingObj, fos);
			} finally {
				if (fos != null)
					fos.close();
			}
		} catch (JAXBException e) {
			throw new ContextException("SettingHandler",
					"[ERROR] save setting object",
					"JAXBException is occurred during processing settingObject",
					e);
		} catch (IOException e) {
			throw new ContextException("SettingHandler",
					"[ERROR] save setting object", new StringBuffer(
							"IOException is occurred during write a file : [")
							.append(file.getAbsolutePath()).append("]")
							.toString(), e);
		}
	}

	public String getAbsolutePath() {
		File dir = new File(prefix);
		File file = new File(dir, fileName);
		return file.getAbsolutePath();
	}

	public boolean isFile()
	{
		File dir = new File(prefix);
        File file = new File(dir, fileName);
        return file.isFile();
	}

	
	public void modifySetting(Object setting) {
		this.settingObj = setting;
	}

	public Object getSettingObject() {
		return settingObj;
	}

	public boolean isNull() {
		if (settingObj == null)
			return true;
		else
			return false;
	}

	public void serialize(OutputStream out) throws IOException {
		// The write order of prefix, file name, then XML must match the read order in deserialize;
		// JAXB errors are rethrown as IOException carrying the chained message.
		ByteUtil.writeString(out, prefix);
		ByteUtil.writeString(out, fileName);
		try {
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Marshaller marshaller = jc.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING,
					M2SEnv.IANA_ENCODING);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					new Boolean(true));
			marshaller.marshal(settingObj, out);
		} catch (JAXBException e) {
			TraverseException tr = new TraverseException(e);
			throw new IOException(tr.chainMessage());
		}
	}

	public void deserialize(InputStream in) throws IOException {
		prefix = ByteUtil.readString(in);
		fileName = ByteUtil.readString(in);
		try {
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Unmarshaller u = jc.createUnmarshaller();
			// Unmarshals the XML from the rest of the stream, after the two strings.
			this.settingObj = u.unmarshal(in);
		} catch (JAXBException e) {
			TraverseException tr = new TraverseException(e);
			throw new IOException(tr.chainMessage());
		}
	}

	public String toString() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			JAXBContext jc = JAXBContext.newInstance(getPackageName());
			Marshaller marshaller = jc.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_ENCODING,
					M2SEnv.IANA_ENCODING);
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
					new Boolean(true));
			marshaller.marshal(settingObj, baos);
		} catch (JAXBException e) {
			e.printStackTrace();
		}
		
		byte[] stream = baos.toByteArray();
		String data = null;
		try {
			// The bytes are decoded with the same encoding used to marshal them; if the JVM does
			// not support that encoding, the platform default is used.
			data = new String(stream, M2SEnv.IANA_ENCODING);
		} catch (UnsupportedEncodingException e) {
			data = new String(stream);
		}
		return data;
	}

	public void setUri(String prefix, String fileName) {
		this.prefix = prefix;
		this.fileName = fileName;
	}

	public String getUri()
	{
		// String.valueOf turns a null prefix into "null"; "conf" and "a.xml" give "conf/a.xml".
		return new StringBuffer(String.valueOf(prefix)).append("/").append(
				fileName).toString();
	}

	/**
	 * JAXB context path for this setting type, used when marshalling and unmarshalling.
	 */
	public abstract String getPackageName();

	public String getPrefix() {
		return prefix;
	}

	public String getFileName() {
		return fileName;
	}

	
}
