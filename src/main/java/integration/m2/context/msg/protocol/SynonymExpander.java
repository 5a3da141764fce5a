/*
 * Builds one expanded synonym text file per collection by joining synonym rows from the database
 * with the collection's serialized synonym dictionary. main picks the collections and output files
 * from its arguments or from the collections directory, then execute builds a SynonymExpander for
 * each one. The constructor loads the dictionary and mergeAndChaining streams database rows and
 * writes one deduplicated line per keyword. main must set the static collectionDirectory before
 * execute runs, because execute builds each dictionary path from it.
 */
package integration.m2.context.msg.protocol;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.RdbmsProperties;
import aiur.forge.rdbms.RdbmsPropertiesFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.rdbms.column.parameter.RdbmsColumnParameter;
import aiur.forge.rdbms.column.parameter.RdbmsStringColumnParameter;
import aiur.forge.rdbms.protocol.RdbmsGeneralQuery;
import aiur.forge.rdbms.supporter.RdbmsSupporter;
import aiur.forge.util.FileUtil;
import aiur.forge.util.M2SEnv;
import aiur.forge.util.StringUtil;
import aiur.forge.util.vector.CharVector;
import aiur.stargate.msg.Transmitable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import m2.context.database.entity.SynonymEntity;
import m2.context.database.entity.factory.CollectionSynonymFactory;
import m2.context.database.entity.factory.IntegratedSynonymFactory;
import m2.context.database.handler.SynonymDB;
import m2.context.msg.SynonymDictionary;

/**
 *  DB의 동의어와 컬렉션의 동의어 사전을 chaining하여<br/>
 *  확장된 동의어 목록 텍스트 파일을 만든다.
 */
public class SynonymExpander
{
    /**
     * Resolved under M2SEnv.getHome() when args[0] is not given.
     */
    private static final String DEFAULT_SERVER_PREFIX = "servers/adminServer";
    private static final String DEFAULT_EXTENSION = "utf8";
    /**
     * Set only by main; execute reads it, so calling execute without main first would build paths
     * from null.
     */
    private static File collectionDirectory = null;
    private static final RdbmsProperties properties;
    static
    {
        // Loaded once when the class is initialized and shared by every mergeAndChaining call to
        // open its connection.
        properties = RdbmsPropertiesFactory.load();
    }

    /** 동의어 목록을 실시간으로 가져오는 메소드를 추가한 SynonymDB */
    public class RealTimeSynonymDB extends SynonymDB
    {
        /**
         * Wraps a streaming fetch of every integrated synonym row, turning each row into an entity
         * only when nextElement is called, so the whole result is never held in memory at once.
         */
        public Enumeration getAllIntegratedSynonymListRealTime(final Connection conn) throws Exception
        {
            final RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
            final RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_ALL_INTEGRATED_SYNONYM, null);
            final Enumeration realEnum = supporter.fetchItemsRealTime(conn, query);

            return new Enumeration()
            {
                public boolean hasMoreElements()
                {
                    return realEnum.hasMoreElements();
                }

                public Object nextElement()
                {
                    return IntegratedSynonymFactory.create((RdbmsColumnValue[]) realEnum.nextElement());
                }
            };
        }

        /**
         * Same lazy wrapping as the integrated query, limited to one collection by binding
         * collectionId as the first query parameter.
         */
        public Enumeration getCollectionSynonymListRealTime(final Connection conn,
                                                         final String collectionId) throws SQLException
        {
            final RdbmsSupporter supporter = RdbmsSupporter.createRdbmsSupporter(conn);
            final RdbmsColumnParameter[] parameters = {
                new RdbmsStringColumnParameter("COLLECTION_ID",
                                               1,
                                               collectionId),
            };
            final RdbmsGeneralQuery query = new RdbmsGeneralQuery(SQL_GET_COLLECTION_SYNONYM_BY_COLLECTION_ID,
                                                                  parameters);
            final Enumeration realEnum = supporter.fetchItemsRealTime(conn, query);

            return new Enumeration()
            {
                public boolean hasMoreElements()
                {
                    return realEnum.hasMoreElements();
                }

                public Object nextElement()
                {
                    return CollectionSynonymFactory.create((RdbmsColumnValue[]) realEnum.nextElement());
                }
            };
        }
    }
    /**
     * Created per instance; being a non-static inner class, it needs an enclosing SynonymExpander.
     */
    final RealTimeSynonymDB dbHandler;
    final String collectionId;
    final SynonymDictionary dic;
    final File outputFile;

    /**
     * M2SEnv.getHome()/serverPrefix/collections 디렉토리 아래 컬렉션들에 대한
     * 동의어 확장 처리를 한다.<br/>
     * 결과파일은 컬렉션별로 생성된다.<br/>
     * Args:<br/>
     *   - args[0] : 컬렉션들이 등록된 server directory명, 생략하면 servers/adminServer를 사용한다.<br/>
     *   - args[1] : 인자가 2개일 때 결과 파일명의 확장자, 생략하면 utf8로 설정된다.<br/>
     *   - args[1..] : 인자가 3개 이상 홀수개일 때 collection id와 결과 파일의 쌍 목록<br/>
     * 컬렉션을 지정하지 않으면 전체 컬렉션을 처리하고 결과파일명은 "컬렉션.synonym.확장자"가 된다.
     * @param args
     * @throws IOException
     */
    public static void main(String[] args) throws IOException
    {
        final String mariner2Home = M2SEnv.getHome();
        String serverPrefix = DEFAULT_SERVER_PREFIX;
        String extension = DEFAULT_EXTENSION;
        String[] collections = new String[] {};
        File[] synonymTextFile = new File[] {};

        if(args.length >= 1)
        {
            serverPrefix = args[0];
        }
        // With the defaults the search root is <home>/servers/adminServer/collections; a missing
        // directory stops the run before any collection is touched.
        final File absoluteServerDirectory = new File(mariner2Home, serverPrefix);
        collectionDirectory = new File(absoluteServerDirectory, "collections");
        if(!collectionDirectory.exists())
        {
            throw new FileNotFoundException(collectionDirectory.getName());
        }

        // Exactly two arguments means server prefix plus extension, so every collection is
        // processed with that extension.
        if(args.length == 2)
        {
            extension = args[1];
        }

        // 인자로 입력된 collection id list를 따라 처리
        if((args.length > 1) && ((args.length - 1) % 2 == 0))
        {
            // An odd argument count of three or more gives pairs after the prefix; for example,
            // "srv A a.txt B b.txt" has five arguments, so pairs is 2 and collection A writes to
            // a.txt and B to b.txt.
            int pairs = (args.length - 1) / 2;
            collections = new String[pairs];
            synonymTextFile = new File[pairs];
            for(int c = 0; c < pairs; c++)
            {
                collections[c] = args[2 * c + 1];
                synonymTextFile[c] = new File(args[2 * c + 2]);
            }
        }
        // 컬렉션 디렉토리 아래 전체 컬렉션을 처리
        else if(args.length <= 2)
        {
            // Every entry in the directory is taken as a collection id, and its output is written
            // relative to the working directory, e.g. "news.synonym.utf8".
            final File[] list = collectionDirectory.listFiles();
            collections = new String[list.length];
            synonymTextFile = new File[list.length];
            for(int c = 0; c < list.length; c++)
            {
                collections[c] = list[c].getName();
                synonymTextFile[c] = new File(collections[c] + ".synonym." + extension);
            }
        }
        else
        {
            // An even count of four or more fits neither form; both arrays stay empty, so the
            // execute call below processes nothing.
            System.err.println("Usage: [serverPrefix [{[collection outputFile]..., encoding}]]");
        }

        SynonymExpander.execute(collections, synonymTextFile);
    }

    private static void execute(String[] collections, File[] synonymTextFile)
    {
        // Each collection runs independently: an exception is reported and the loop moves on to
        // the next one.
        for(int i = 0; i < collections.length; i++)
        {
            boolean error = false;
            System.out.println("start: " + collections[i]);
            try
            {
                // The dictionary is read from collections/<id>/dic/synonym.dic under the chosen
                // server directory.
                SynonymExpander synonymExpander = new SynonymExpander(collections[i],
                                                                      new File(new File(new File(collectionDirectory,
                                                                                                 collections[i]),
                                                                                        "dic"),
                                                                               "synonym.dic"),
                                                                      synonymTextFile[i]);
                synonymExpander.mergeAndChaining();
            }
            catch(Exception e)
            {
                error = true;
                System.err.println(collections[i] + " failed: " + e.getMessage());
            }
            finally
            {
                // Reached only when neither construction nor merging threw, so a failed collection
                // never also reports success.
                if(!error)
                {
                    System.out.println(collections[i] + " succeeded.");
                }
            }
        }
    }

    /**
     * 컬렉션의 동의어 사전 파일을 읽어 들인다.
     * @param collectionId
     * @param synonymFile
     * @param outputFile
     * @throws IOException
     * @throws SQLException
     */
    public SynonymExpander(String collectionId,
                           File synonymFile,
                           File outputFile) throws IOException, SQLException
    {
        this.collectionId = collectionId;
        // The dictionary is read here before any database work, so a missing or unreadable file
        // fails construction; the stream is closed in finally whether or not reading succeeds.
        FileInputStream fis = new FileInputStream(synonymFile);
        try
        {
            this.dic = (SynonymDictionary) Transmitable.readFrom(fis);
        }
        finally
        {
            fis.close();
        }
        this.outputFile = outputFile;
        this.dbHandler = new RealTimeSynonymDB();
    }

    /**
     * 셋되었던 collection id로 DB에서 동의어 목록을 받아
     * 각 keyword마다 사전과 chaining한 동의어를 추가해서 파일로 기록한다.
     * @return 컬렉션별 동의어를 사용했는지 여부
     * @throws Exception
     */
    private boolean mergeAndChaining() throws Exception
    {
        Connection conn = ConnectionFactory.create(properties);
        try
        {
            BufferedWriter writer = FileUtil.getBufferedWriter(this.outputFile.getAbsolutePath());
            try
            {
                // The database decides the source: per-collection synonyms when collection-based,
                // otherwise the integrated list shared by every collection.
                boolean collectionBase = dbHandler.isCollectionBase(conn);
                Enumeration synonymEnum = null;
                if(collectionBase)
                {
                    synonymEnum = dbHandler.getCollectionSynonymListRealTime(conn, collectionId);
                }
                else
                {
                    synonymEnum = dbHandler.getAllIntegratedSynonymListRealTime(conn);
                }

                // Insertion order and dedup together define the output line: the keyword first,
                // then DB synonyms, dictionary synonyms of the keyword, then chained ones, each
                // word kept once.
                LinkedHashSet synonymRow = new LinkedHashSet(32);
                CharVector result = new CharVector();
                while(synonymEnum.hasMoreElements())
                {
                    SynonymEntity entity = (SynonymEntity) synonymEnum.nextElement();
                    String keyword = entity.getKeyword();
                    // The DB synonym string is trimmed and split on single spaces; the same split
                    // is reused for dictionary results below.
                    List dbSynonym = Arrays.asList(String.valueOf(entity.parseSynonymList()).trim().split(" "));

                    // keyword 자신과 DB의 동의어 추가
                    synonymRow.add(keyword);
                    synonymRow.addAll(dbSynonym);

                    // 사전에 해당 keyword가 있을 때 사전의 동의어를 추가
                    if(dic.get(keyword, result))
                    {
                        List systemSynonyms = Arrays.asList(String.valueOf(result).trim().split(" "));
                        synonymRow.addAll(systemSynonyms);
                    }

                    // DB의 각 동의어에 대해 사전에 있는 동의어를 추가
                    Iterator synIter = dbSynonym.iterator();
                    while(synIter.hasNext())
                    {
                        String synonym = (String) synIter.next();
                        if(dic.get(synonym, result))
                        {
                            List chained = Arrays.asList(String.valueOf(result).trim().split(" "));
                            synonymRow.addAll(chained);
                        }
                    }
                    // 한 keyword가 처리되었음
                    writer.write(StringUtil.format(synonymRow, ' '));
                    writer.write("\n");
                    // Cleared after each line so the set can be reused for the next keyword.
                    synonymRow.clear();
                }
                // Tells the caller which source was used.
                return collectionBase;
            }
            finally
            {
                if(writer != null)
                {
                    writer.close();
                }
            }
        }
        finally
        {
            // Released after the writer's finally block, even when reading or writing throws.
            ConnectionFactory.release(conn);
        }
    }
}
