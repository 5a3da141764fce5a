/*
 * Loads a document exporter XML setting that maps document IDs to database fields and types, and
 * turns it into a DocumentSyntax. readFromFile takes either a directory and a file name or a
 * single path; the single-path form leaves the stored prefix and file name unset. toSyntax walks
 * the mapping list once, and main repeats the same steps against a test file and prints each
 * mapping.
 */
package m2.context.setting.manager;

import aiur.stargate.msg.Transmitable;

import java.io.File;
import java.util.List;

import m2.context.common.ContextException;
import m2.context.database.migrate.document.DocumentSyntax;
import m2.context.setting.exporter.DocumentExporterType;
import m2.context.setting.exporter.Mapping;

public class DocumentExporterSettingManager extends
		SettingHandler {

	public DocumentExporterSettingManager()
	{
		super();
	}
	private DocumentExporterSettingManager(String prefix, String fileName )
			throws ContextException {
		super(prefix, fileName);
	}
	private DocumentExporterSettingManager(String fileUri ) throws ContextException {
		// Reads the file directly, so prefix and fileName stay null and getUri reports
		// "null/null".
		super(new File(fileUri));
	}

	public static DocumentExporterSettingManager readFromFile(String prefix,
			String fileName) throws ContextException {
		return new DocumentExporterSettingManager(prefix, fileName);
	}
	public static DocumentExporterSettingManager readFromFile(String fileUri )
	throws ContextException {
return new DocumentExporterSettingManager(fileUri );
}

	
	public List getMappingList() {
		DocumentExporterType exporter = (DocumentExporterType) getSettingObject();
		List mappings = exporter.getMapping();
		return mappings;
	}

	/**
	 * Builds two parallel arrays indexed like the mapping list: idSet[i] holds the document ID and
	 * tuples[i] holds the database field and type; two mappings give an idSet of length 2 and a 2
	 * by 2 tuples array.
	 */
	public DocumentSyntax toSyntax() {
		List mappings = getMappingList();
		String[] idSet = new String[mappings.size()];
		String[][] tuples = new String[mappings.size()][2];
		
		for (int i = 0; i < mappings.size(); i++) {
			Mapping mapping = (Mapping) mappings.get(i);
			idSet[i] = mapping.getDocID();
			tuples[i][0] = mapping.getDbField();
			tuples[i][1] = mapping.getDbType();
		}
		return new DocumentSyntax(idSet,tuples);
	}
	public String getPackageName() {
		return "m2.context.setting.exporter";
	}

	public Transmitable getInstance() {
		return new DocumentExporterSettingManager();
	}
	
	
	public static void main(String[] args) throws ContextException
	{
		DocumentExporterSettingManager exporterSetting = DocumentExporterSettingManager.readFromFile("testdata/documentExporter.xml");
		List mappings = exporterSetting.getMappingList();
		String[] idSet = new String[mappings.size()];
		String[][] tuples = new String[mappings.size()][2];
		
		for (int i = 0; i < mappings.size(); i++) {
			Mapping mapping = (Mapping) mappings.get(i);
			idSet[i] = mapping.getDocID();
			tuples[i][0] = mapping.getDbField();
			tuples[i][1] = mapping.getDbType();
		}

		// Prints three lines per mapping, document ID then field then type, before building a
		// DocumentSyntax from the same arrays.
		for (int i = 0; i < idSet.length; i++) {
			System.out.println(idSet[i]);
			System.out.println(tuples[i][0]);
			System.out.println(tuples[i][1]); 
		}
		
		new DocumentSyntax(idSet,tuples);
	}
	
}
