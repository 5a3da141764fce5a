/*
 * STAND-IN for the search engine's admin server, which is not part of the project.
 * It answers the request labels the project sends from what earlier requests stored: settings through
 * the project's own managers in the M2 home folder, dictionaries, documents, jobs, the lock, servers.
 */
package stub;

import aiur.forge.rdbms.ConnectionFactory;
import aiur.forge.rdbms.column.fetch.RdbmsColumnValue;
import aiur.forge.util.vector.CharVector;
import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.external.ExtRequest;
import aiur.stargate.msg.external.ExtResponse;
import aiur.stargate.msg.type.ArrayT;
import aiur.stargate.msg.type.BooleanT;
import aiur.stargate.msg.type.DataT;
import aiur.stargate.msg.type.IntegerT;
import aiur.stargate.msg.type.LongT;
import aiur.stargate.msg.type.StringT;
import aiur.stargate.msg.type.XmlT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.bind.JAXBContext;

import aiur.forge.util.ByteUtil;
import m2.context.database.entity.Job;
import m2.context.database.entity.SynonymEntity;
import m2.context.database.entity.factory.CollectionSynonymFactory;
import m2.context.database.entity.factory.IntegratedSynonymFactory;
import m2.context.database.handler.JobDB;
import m2.context.database.handler.SynonymDB;
import m2.context.msg.SynonymDictionary;
import m2.context.msg.ext.body.collection.ReqGetSingleCollection;
import m2.context.msg.ext.body.collection.ReqRemoveCollection;
import m2.context.msg.ext.body.collection.ResGetAllCollections;
import m2.context.msg.ext.body.collection.ResGetSingleCollection;
import m2.context.msg.ext.body.common.ErrorMessage;
import m2.context.msg.ext.body.dbwatcher.ReqGetAllDBWatcherSettings;
import m2.context.msg.ext.body.dbwatcher.ReqGetDBWatcherSetting;
import m2.context.msg.ext.body.dbwatcher.ReqRemoveDBWatcherSetting;
import m2.context.msg.ext.body.dbwatcher.ResGetAllDBWatcherSettings;
import m2.context.msg.ext.body.index.KeyListReqT;
import m2.context.msg.ext.body.index.KeyListResT;
import m2.context.msg.ext.body.index.df.DFReqT;
import m2.context.msg.ext.body.index.df.DFResT;
import m2.context.msg.ext.body.job.ReqJobID;
import m2.context.msg.ext.body.setting.ReqAddServerT;
import m2.context.msg.ext.body.setting.ReqModifyServerT;
import m2.context.msg.ext.body.setting.ReqRemoveServerT;
import m2.context.msg.ext.body.setting.ResAddServerT;
import m2.context.msg.morph.MorphRequestT;
import m2.context.msg.morph.MorphResultT;
import m2.context.msg.protocol.Protocol;
import m2.context.msg.protocol.query.OrderBySet;
import m2.context.msg.protocol.query.Query;
import m2.context.msg.protocol.query.QuerySet;
import m2.context.msg.protocol.query.SelectSet;
import m2.context.msg.protocol.query.WhereSet;
import m2.context.msg.protocol.result.Result;
import m2.context.msg.protocol.result.ResultSet;
import m2.context.msg.status.IndexingStatus;
import m2.context.msg.status.MemoryStatus;
import m2.context.msg.status.QueryStatus;
import m2.context.msg.status.SystemStatus;
import m2.context.setting.collection.CollectionSetting;
import m2.context.setting.collection.IndexFieldType;
import m2.context.setting.collection.IndexSettingType;
import m2.context.setting.collection.SchemaSettingType;
import m2.context.setting.datasource.DataSourceSetting;
import m2.context.setting.dbwatcher.DbWatcherSetting;
import m2.context.setting.dbwatcher.MappingType;
import m2.context.setting.manager.AttachFileFilterSettingManager;
import m2.context.setting.manager.CollectionListSettingManager;
import m2.context.setting.manager.DBWatcherListSettingManager;
import m2.context.setting.manager.DataSourceSettingManager;
import m2.context.setting.manager.NexusSettingManager;
import m2.context.setting.manager.ServerListSettingManager;
import m2.context.setting.manager.SettingHandler;
import m2.context.setting.manager.SingleCollectionSettingManager;
import m2.context.setting.manager.SingleDBWatcherSettingManager;
import m2.context.setting.nexussetting.NexusSetting;
import m2.context.setting.serverlist.Group;
import m2.context.setting.serverlist.Server;

/** The admin server's request labels. */
public class AdminServer implements StandInServer.Handler {

	static final String SPACE = "m2.space.msg.";
	static final String MGMT = SPACE + "management.";
	static final String SYSTEM = MGMT + "system.";
	static final String SETTING = MGMT + "setting.";

	/** file names under servers/adminServer/setting */
	static final String SERVER_LIST = "serverList.xml", COLLECTION_LIST = "collectionList.xml",
			DATA_SOURCES = "dataSourceList.xml", FILTERS = "attachFileFilterList.xml",
			NEXUS_DIR = "nexus", DEFAULT_NEXUS = "nexusSetting.xml", COLLECTION = "collectionSetting.xml", DBWATCHER_LIST = "list.xml";

	final StandInServer server;
	final File home;
	final File settingDir;
	ServerManager manager;
	boolean locked;
	/** collection id -> (document id -> (field -> value)) */
	final Map documents = new HashMap();
	/** "kind:collection" -> the dictionary an apply request carried */
	final Map dictionaries = new HashMap();
	/** one memory sample {time, max, total, used} a second, and the time of every request served */
	final List memory = new ArrayList(), requests = new ArrayList();

	AdminServer(StandInServer server, File home) {
		this.server = server;
		this.home = home;
		this.settingDir = new File(home, "servers/adminServer/setting");
	}

	public ExtResponse handle(String label, Transmitable data) throws Exception {
		record();
		String name = label.substring(label.lastIndexOf('.') + 1);
		// system
		if (label.equals(SYSTEM + "ExtMessageAlive")) return ok(new BooleanT(true));
		if (label.equals(SYSTEM + "ExtMessageStopServer")) return ok(new BooleanT(true));
		if (label.equals(SYSTEM + "ExtMessageIsLocked")) return ok(new BooleanT(locked));
		if (label.equals(SYSTEM + "ExtMessageLock") || label.equals(SYSTEM + "ExtMessageUnlock")) {
			boolean lock = name.equals("ExtMessageLock"), changed = locked != lock;
			locked = lock;
			return ok(new BooleanT(changed));
		}
		if (label.equals(SYSTEM + "ExtMessageGetServerList")) return serverList();
		if (label.equals(SYSTEM + "ExtMessageAddServer")) return addServer((ReqAddServerT) data);
		if (label.equals(SYSTEM + "ExtMessageModifyServer")) return modifyServer((ReqModifyServerT) data);
		if (label.equals(SYSTEM + "ExtMessageRemoveServer")) return removeServer((ReqRemoveServerT) data);
		if (label.equals(SYSTEM + "ExtMessageDisconnectExtNetwork")) return ok(new IntegerT(server.disconnect(((LongT) data).value)));
		if (label.equals(SETTING + "ExtMessageGetServerListSetting")) return ok(servers());
		if (label.equals(SETTING + "ExtMessageGetServerSetting")) return getNexus(((StringT) data).value);
		// settings
		if (label.startsWith(SETTING)) return setting(name, data);
		// status
		if (label.endsWith("IndexingStatus")) collection(((StringT) data).value);
		if (label.equals(MGMT + "status.ExtMessageGetSystemStatus")) return systemStatus((Message) data);
		if (label.equals(MGMT + "status.ExtMessageGetIndexingStatus")) return ok(IndexingStatus.getCopyOf(((StringT) data).value));
		if (label.equals(MGMT + "status.ExtMessageSetCancelIndexingStatus")) {
			IndexingStatus.getInstance(((StringT) data).value).setIndexCancel(true);
			return ok(new StringT(((StringT) data).value));
		}
		// index and search
		if (label.startsWith(MGMT + "indexdb.") || label.startsWith(MGMT + "index.ExtMessageIndexBuild")
				|| label.startsWith(MGMT + "index.ExtMessageIndexRebuild") || label.startsWith(MGMT + "index.ExtMessageDocument"))
			return index(name, data);
		if (label.equals(MGMT + "index.ExtMessageIndexKeyList")) return keyList((KeyListReqT) data);
		if (label.equals(SPACE + "ExtMessageIndexKeyDocList")) return ok(search(new Query[] {(Query) data}));
		if (label.equals(SPACE + "ExtMessageSearchRequest")) return ok(search(((QuerySet) data).getQueryList()));
		if (label.equals(SPACE + "ExtMessageDFInfo")) return df((DFReqT) data);
		if (label.equals(MGMT + "ExtMessageSearchTrial")) {
			String id = ((ReqGetSingleCollection) data).getCollectionID();
			collection(id);
			return ok(new IntegerT(docs(id).size()));
		}
		if (label.equals(MGMT + "morph.ExtMessageMorphAnalyzer")) return morph((MorphRequestT) data);
		// dictionaries
		if (label.equals(MGMT + "synonym.ExtMessageSynonym")) return synonym((DataT) data);
		if (name.endsWith("DicApply")) return storeDictionary(label, (DataT) data);
		if (name.endsWith("Apply") || name.startsWith("ExtMessageUpdate")) return apply(label, data);
		// jobs
		if (label.equals(SPACE + "ExtMessageNotifyJob")) return ok(new IntegerT(runJobs()));
		if (label.equals(SPACE + "ExtMessageRemoveJob")) return removeJob(((ReqJobID) data).getJobID());
		if (label.startsWith("integration.m2.space.msg.ExtMessageMakeException"))
			throw new IllegalStateException("exception made on request " + name);
		throw new IllegalArgumentException("Unknown request label: " + label);
	}

	static ExtResponse ok(Transmitable data) {
		return new ExtResponse(1, data);
	}

	// ---------------------------------------------------------------- settings

	/** Loads a setting file into the given (empty) manager, or keeps the empty setting when there is no file. */
	static SettingHandler load(SettingHandler empty, File dir, String file) throws Exception {
		File f = new File(dir, file);
		if (f.isFile()) empty.modifySetting(JAXBContext.newInstance(empty.getPackageName()).createUnmarshaller().unmarshal(f));
		empty.setUri(dir.getPath(), file);
		return empty;
	}

	static SettingHandler save(SettingHandler setting, File dir, String file) throws Exception {
		setting.setUri(dir.getPath(), file);
		setting.save();
		return setting;
	}

	ServerListSettingManager servers() throws Exception {
		return (ServerListSettingManager) load(ServerListSettingManager.readFromObject(
				new m2.context.setting.serverlist.ObjectFactory().createServerList()), settingDir, SERVER_LIST);
	}

	CollectionListSettingManager collections() throws Exception {
		return CollectionListSettingManager.readFromFile(settingDir.getPath(), COLLECTION_LIST);
	}

	SingleCollectionSettingManager collection(String id) throws Exception {
		if (!collections().isNotNull(id)) throw new IllegalArgumentException("No collection: " + id);
		return SingleCollectionSettingManager.readFromFile(new File(settingDir, id).getPath(), COLLECTION);
	}

	File watcherDir(String collectionID) {
		return new File(new File(settingDir, collectionID), "dbwatcher");
	}

	DBWatcherListSettingManager watchers(String collectionID) throws Exception {
		collection(collectionID);
		return DBWatcherListSettingManager.readFromFile(watcherDir(collectionID).getPath(), collectionID, DBWATCHER_LIST);
	}

	SingleDBWatcherSettingManager watcher(String collectionID, String id) throws Exception {
		if (watchers(collectionID).isNull(id)) throw new IllegalArgumentException("No DB watcher " + id + " in " + collectionID);
		return SingleDBWatcherSettingManager.readFromFile(watcherDir(collectionID).getPath(), id + ".xml");
	}

	DataSourceSettingManager dataSources() throws Exception {
		return (DataSourceSettingManager) load(DataSourceSettingManager.create(), settingDir, DATA_SOURCES);
	}

	ExtResponse setting(String name, Transmitable data) throws Exception {
		if (name.equals("ExtMessageAllCollection")) {
			List ids = collections().getCollectionIDList();
			XmlT[] all = new XmlT[ids.size()];
			for (int i = 0; i < all.length; i++)
				all[i] = new XmlT(collection((String) ids.get(i)).getCollectionSetting(), "m2.context.setting.collection");
			return ok(new ResGetAllCollections(all));
		}
		if (name.equals("ExtMessageGetCollection"))
			return ok(new ResGetSingleCollection(collection(((ReqGetSingleCollection) data).getCollectionID())));
		if (name.equals("ExtMessageAddCollection") || name.equals("ExtMessageModifyCollection")) {
			SingleCollectionSettingManager c = (SingleCollectionSettingManager) data;
			String id = c.getCollectionSetting().getId();
			if (name.equals("ExtMessageAddCollection")) {
				CollectionListSettingManager list = collections();
				list.add(id);
				list.save();
				DBWatcherListSettingManager.create(watcherDir(id).getPath(), DBWATCHER_LIST, id).save();
			} else {
				collection(id);
			}
			save(c, new File(settingDir, id), COLLECTION);
			return ok(new StringT(id));
		}
		if (name.equals("ExtMessageRemoveCollection")) {
			String id = ((ReqRemoveCollection) data).getCollectionID();
			CollectionListSettingManager list = collections();
			if (!list.remove(id)) throw new IllegalArgumentException("No collection: " + id);
			list.save();
			documents.remove(id);
			return ok(new StringT(id));
		}
		if (name.equals("ExtMessageAddDBWatcherSetting") || name.equals("ExtMessageModifyDBWatcherSetting")) {
			SingleDBWatcherSettingManager w = (SingleDBWatcherSettingManager) data;
			DbWatcherSetting s = w.getDbWatcherSetting();
			if (name.equals("ExtMessageAddDBWatcherSetting")) {
				DBWatcherListSettingManager list = watchers(s.getCollectionID());
				list.add(s.getId());
				list.save();
			} else {
				watcher(s.getCollectionID(), s.getId());
			}
			save(w, watcherDir(s.getCollectionID()), s.getId() + ".xml");
			return ok(new StringT(s.getId()));
		}
		if (name.equals("ExtMessageRemoveDBWatcherSetting")) {
			ReqRemoveDBWatcherSetting r = (ReqRemoveDBWatcherSetting) data;
			watcher(r.getCollectionID(), r.getDBWatcherID());
			DBWatcherListSettingManager list = watchers(r.getCollectionID());
			list.remove(r.getDBWatcherID());
			list.save();
			new File(watcherDir(r.getCollectionID()), r.getDBWatcherID() + ".xml").delete();
			return ok(new StringT(r.getDBWatcherID()));
		}
		if (name.equals("ExtMessageGetAllDBWatcherSettings")) {
			String c = ((ReqGetAllDBWatcherSettings) data).getCollectionID();
			List ids = watchers(c).getDBWatcherIDList();
			XmlT[] all = new XmlT[ids.size()];
			for (int i = 0; i < all.length; i++)
				all[i] = new XmlT(watcher(c, (String) ids.get(i)).getDbWatcherSetting(), "m2.context.setting.dbwatcher");
			return ok(new ResGetAllDBWatcherSettings(all));
		}
		if (name.equals("ExtMessageGetDBWatcherSetting")) {
			ReqGetDBWatcherSetting r = (ReqGetDBWatcherSetting) data;
			return ok(watcher(r.getCollectionID(), r.getDBWatcherID()));
		}
		if (name.equals("ExtMessageRetrieveFilterSetting"))
			return ok(load(AttachFileFilterSettingManager.create(), settingDir, FILTERS));
		if (name.equals("ExtMessageUpdateFilterSetting"))
			return ok(new IntegerT(((AttachFileFilterSettingManager) save((SettingHandler) data, settingDir, FILTERS)).getFilterSettingList().size()));
		if (name.equals("ExtMessageGetDataSourceSetting")) return ok(dataSources());
		if (name.equals("ExtMessageModifyDataSourceSetting"))
			return ok(new IntegerT(((DataSourceSettingManager) save((SettingHandler) data, settingDir, DATA_SOURCES)).getDataSourceSettingList().size()));
		throw new IllegalArgumentException("Unknown request label: " + SETTING + name);
	}

	// ---------------------------------------------------------------- servers

	File nexusFile(String serverName) {
		return new File(new File(settingDir, NEXUS_DIR), serverName + ".xml");
	}

	void saveNexus(String serverName, NexusSetting nexus) throws Exception {
		NexusSettingManager m = new NexusSettingManager();
		m.modifySetting(nexus);
		save(m, new File(settingDir, NEXUS_DIR), serverName + ".xml");
	}

	/** A server's own nexus setting, else the default one (nexusSetting.xml) for a server of the list. */
	ExtResponse getNexus(String serverName) throws Exception {
		NexusSettingManager m;
		if (nexusFile(serverName).isFile()) m = new NexusSettingManager(new File(settingDir, NEXUS_DIR).getPath(), serverName + ".xml");
		else if (servers().getServerNameList().contains(serverName)) m = new NexusSettingManager(settingDir.getPath(), DEFAULT_NEXUS);
		else throw new IllegalArgumentException("No server " + serverName);
		return ok(new XmlT(m.getSettingObject(), m.getPackageName()));
	}

	/** The server of the list with that group and id. */
	static Server server(ServerListSettingManager list, int group, int id) {
		Server s = list.getGroup(group) == null ? null : list.getServer(group, id);
		if (s == null) throw new IllegalArgumentException("No server " + group + ":" + id);
		return s;
	}

	ExtResponse addServer(ReqAddServerT r) throws Exception {
		ServerListSettingManager list = servers();
		int id = list.addServer(r);
		list.save();
		NexusSetting nexus = r.getServerNexusSetting();
		nexus.getNetworkSetting().setMyServerId(id);
		saveNexus(r.getServerName(), nexus);
		return ok(new ResAddServerT(id, !manager.servers.containsKey(r.getServerGroup() + ":" + id)));
	}

	ExtResponse modifyServer(ReqModifyServerT r) throws Exception {
		ServerListSettingManager list = servers();
		Server s = server(list, r.getServerGroup(), r.getServerID());
		nexusFile(s.getName()).delete();
		list.modifyServer(r.getServerGroup(), r.getServerID(), r.getServerIP(), r.getServerPort());
		s.setName(r.getServerName());
		s.setPrefix(r.getServerPrefix());
		list.save();
		saveNexus(r.getServerName(), r.getServerNexusSetting());
		return ok(new BooleanT(!manager.isRunning(r.getServerGroup(), r.getServerID())));
	}

	ExtResponse removeServer(ReqRemoveServerT r) throws Exception {
		ServerListSettingManager list = servers();
		Server s = server(list, r.getServerGroup(), r.getServerID());
		if (!list.removeServer(r.getServerGroup(), r.getServerID()))
			throw new IllegalArgumentException("No server " + r.getServerGroup() + ":" + r.getServerID());
		list.save();
		nexusFile(s.getName()).delete();
		return ok(new BooleanT(true));
	}

	/** Every server of the server list with its state in the server manager. */
	ExtResponse serverList() throws Exception {
		List all = new ArrayList();
		List groups = servers().getServerList().getGroup();
		for (int i = 0; i < groups.size(); i++) {
			Group g = (Group) groups.get(i);
			for (int j = 0; j < g.getServer().size(); j++) {
				Server s = (Server) g.getServer().get(j);
				DataT d = new DataT(6);
				d.put("group", new IntegerT(g.getId()));
				d.put("id", new IntegerT(s.getId()));
				d.put("name", new StringT(s.getName()));
				d.put("ip", new StringT(s.getIp()));
				d.put("port", new IntegerT(s.getPort()));
				d.put("running", new BooleanT(manager.isRunning(g.getId(), s.getId())));
				all.add(d);
			}
		}
		DataT reply = new DataT(1);
		reply.put("serverlist", new ArrayT((Transmitable[]) all.toArray(new Transmitable[all.size()])));
		return ok(reply);
	}

	// ---------------------------------------------------------------- status

	/** Takes a memory sample (one a second) and notes the request's time. */
	void record() {
		long now = System.currentTimeMillis();
		Runtime rt = Runtime.getRuntime();
		long[] sample = {now, rt.maxMemory(), rt.totalMemory(), rt.totalMemory() - rt.freeMemory()};
		if (!memory.isEmpty() && ((long[]) memory.get(memory.size() - 1))[0] / 1000 == now / 1000) memory.remove(memory.size() - 1);
		memory.add(sample);
		requests.add(new Long(now));
		while (now - ((long[]) memory.get(0))[0] > 86400000L) memory.remove(0);
		while (now - ((Long) requests.get(0)).longValue() > 86400000L) requests.remove(0);
	}

	ExtResponse systemStatus(Message key) throws Exception {
		int group = key.getInt(0), id = key.getInt(1);
		String name = "adminServer", ip = "127.0.0.1";
		if (group != 65) {
			Server s = server(servers(), group, id);
			name = s.getName();
			ip = s.getIp();
		}
		long now = System.currentTimeMillis();
		long[][] sec = new long[3][60], min = new long[4][60], hour = new long[4][24];
		long maxUsed = 0;
		for (int i = 0; i < memory.size(); i++) {
			long[] m = (long[]) memory.get(i);
			long age = now - m[0];
			maxUsed = Math.max(maxUsed, m[3]);
			for (int k = 0; k < 3; k++) {
				if (age < 60000L) sec[k][(int) (m[0] / 1000 % 60)] = m[k + 1];
				if (age < 3600000L) min[k][(int) (m[0] / 60000 % 60)] = m[k + 1];
				hour[k][(int) (m[0] / 3600000 % 24)] = m[k + 1];
			}
			if (age < 3600000L) min[3][(int) (m[0] / 60000 % 60)] = Math.max(min[3][(int) (m[0] / 60000 % 60)], m[3]);
			hour[3][(int) (m[0] / 3600000 % 24)] = Math.max(hour[3][(int) (m[0] / 3600000 % 24)], m[3]);
		}
		int[] qsec = new int[60], qmin = new int[60], maxMin = new int[60], qhour = new int[24], maxHour = new int[24];
		Map perSecond = new HashMap();
		for (int i = 0; i < requests.size(); i++) {
			long t = ((Long) requests.get(i)).longValue();
			if (now - t < 60000L) qsec[(int) (t / 1000 % 60)]++;
			if (now - t < 3600000L) qmin[(int) (t / 60000 % 60)]++;
			qhour[(int) (t / 3600000 % 24)]++;
			Long s = new Long(t / 1000);
			perSecond.put(s, new Integer(perSecond.containsKey(s) ? ((Integer) perSecond.get(s)).intValue() + 1 : 1));
		}
		int maxQuery = 0;
		for (Iterator it = perSecond.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			long t = ((Long) e.getKey()).longValue() * 1000;
			int n = ((Integer) e.getValue()).intValue();
			maxQuery = Math.max(maxQuery, n);
			if (now - t < 3600000L) maxMin[(int) (t / 60000 % 60)] = Math.max(maxMin[(int) (t / 60000 % 60)], n);
			maxHour[(int) (t / 3600000 % 24)] = Math.max(maxHour[(int) (t / 3600000 % 24)], n);
		}
		SystemStatus status = new SystemStatus(name, group, id, ip, new MemoryStatus(sec, min, hour, maxUsed),
				new QueryStatus(qsec, qmin, maxMin, qhour, maxHour, maxQuery), server.startTime, now - server.startTime);
		status.checkSystemStatus();
		Map peers = server.peers();
		String[] ips = (String[]) peers.keySet().toArray(new String[peers.size()]);
		int[] cons = new int[ips.length];
		int total = 0;
		for (int i = 0; i < ips.length; i++) total += cons[i] = ((Integer) peers.get(ips[i])).intValue();
		status.setExternalNetworkStatus(ips, cons, total);
		return ok(status);
	}

	// ---------------------------------------------------------------- index and search

	Map docs(String collectionID) {
		Map d = (Map) documents.get(collectionID);
		if (d == null) documents.put(collectionID, d = new LinkedHashMap());
		return d;
	}

	/** The index build/add/update/change and document add/delete requests, immediate or as jobs. */
	ExtResponse index(String name, Transmitable data) throws Exception {
		String c = data instanceof StringT ? ((StringT) data).value : ((Message) data).getString(0);
		if (!collections().isNotNull(c)) return new ExtResponse(-1, new ErrorMessage("No collection: " + c));
		SingleCollectionSettingManager setting = collection(c);
		IndexingStatus status = IndexingStatus.getInstance(c);
		long now = System.currentTimeMillis();
		Map docs = docs(c);
		if (name.startsWith("ExtMessageDocument")) {
			String[] ids = StringT.convert(((Message) data).getArray(1));
			for (int i = 0; i < ids.length; i++) {
				if (name.equals("ExtMessageDocumentDel")) {
					docs.remove(ids[i]);
				} else if (!docs.containsKey(ids[i])) {
					Map doc = new HashMap();
					doc.put(idField(setting.getCollectionSetting()), ids[i]);
					docs.put(ids[i], doc);
				}
			}
			status.setIndexType('D');
			status.set(IndexingStatus.INDEX, ids.length, now);
			status.set(IndexingStatus.FINISHED, docs.size(), now);
			return ok(new IntegerT(docs.size()));
		}
		if (name.equals("ExtMessageIndexChange")) {
			status.set(IndexingStatus.CHANGE, docs.size(), now);
			status.set(IndexingStatus.FINISHED, docs.size(), now);
			return ok(new IntegerT(docs.size()));
		}
		boolean full = name.equals("ExtMessageIndexBuildAll") || name.equals("ExtMessageIndexRebuild");
		status.setIndexType(full ? 'F' : 'I');
		try {
			status.setAndCheckCancel(IndexingStatus.INITIALIZE, 0, now);
			Map collected = collect(setting.getCollectionSetting(), full);
			status.setAndCheckCancel(IndexingStatus.COLLECT, collected.size(), now);
			if (full && !name.equals("ExtMessageIndexRebuild")) docs.clear();
			docs.putAll(collected);
			status.setAndCheckCancel(IndexingStatus.REPOSITORY, docs.size(), now);
			status.setAndCheckCancel(IndexingStatus.INDEX, docs.size(), now);
		} catch (Exception e) {
			status.set(IndexingStatus.FAIL, docs.size(), now);
			throw e;
		}
		status.set(IndexingStatus.FINISHED, docs.size(), now);
		return ok(new IntegerT(docs.size()));
	}

	static String idField(CollectionSetting c) {
		for (int i = 0; i < c.getSchemaSetting().size(); i++) {
			SchemaSettingType s = (SchemaSettingType) c.getSchemaSetting().get(i);
			if (s.isIdField()) return s.getId();
		}
		return "ID";
	}

	/** Runs the collect SQL of each DB watcher of the collection against its data source. */
	Map collect(CollectionSetting c, boolean full) throws Exception {
		Map collected = new LinkedHashMap();
		String idField = idField(c);
		List ids = watchers(c.getId()).getDBWatcherIDList();
		for (int i = 0; i < ids.size(); i++) {
			DbWatcherSetting w = watcher(c.getId(), (String) ids.get(i)).getDbWatcherSetting();
			String sql = full ? w.getFullCollectSql() : w.getIncCollectSql();
			DataSourceSetting ds = dataSources().get(w.getDataSourceID());
			if (sql == null || sql.trim().length() == 0 || ds == null) continue;
			try {
				Class.forName(ds.getDriver());
			} catch (ClassNotFoundException e) { }
			Connection conn = DriverManager.getConnection(ds.getUrl(), ds.getUserid(), ds.getPassword());
			try {
				Statement st = conn.createStatement();
				java.sql.ResultSet rs = st.executeQuery(sql);
				ResultSetMetaData md = rs.getMetaData();
				List mapping = w.getMappingList() == null ? new ArrayList() : w.getMappingList().getMapping();
				while (rs.next()) {
					Map doc = new HashMap();
					for (int k = 1; k <= md.getColumnCount(); k++) doc.put(md.getColumnLabel(k).toUpperCase(), rs.getString(k));
					for (int k = 0; k < mapping.size(); k++) {
						MappingType m = (MappingType) mapping.get(k);
						if (m.getDbField() != null) doc.put(m.getSchemaID(), rs.getString(m.getDbField()));
					}
					Object id = doc.get(idField) != null ? doc.get(idField) : rs.getString(1);
					doc.put(idField, id);
					collected.put(String.valueOf(id), doc);
				}
				st.close();
			} finally {
				conn.close();
			}
		}
		return collected;
	}

	/** The fields of an index of the collection, or the name itself when no index has that id. */
	static List fields(CollectionSetting c, String indexID) {
		List fields = new ArrayList();
		for (int i = 0; i < c.getIndexSetting().size(); i++) {
			IndexSettingType s = (IndexSettingType) c.getIndexSetting().get(i);
			if (s.getId().equalsIgnoreCase(indexID))
				for (int k = 0; k < s.getIndexField().size(); k++) fields.add(((IndexFieldType) s.getIndexField().get(k)).getId());
		}
		if (fields.isEmpty()) fields.add(indexID);
		return fields;
	}

	static Object value(Map doc, String field) {
		return doc.containsKey(field) ? doc.get(field) : doc.get(field.toUpperCase());
	}

	/** The upper-cased words of the given fields of a document. */
	static TreeSet terms(Map doc, List fields) {
		TreeSet terms = new TreeSet();
		for (int i = 0; i < fields.size(); i++) {
			Object v = value(doc, (String) fields.get(i));
			if (v == null) continue;
			String[] words = v.toString().toUpperCase().split("[^\\p{L}\\p{N}]+");
			for (int k = 0; k < words.length; k++) if (words[k].length() > 0) terms.add(words[k]);
		}
		return terms;
	}

	/** Whether the document has the keywords of a where term: all of them (HASALL) or any. */
	static boolean has(Map doc, CollectionSetting setting, WhereSet where) {
		TreeSet terms = terms(doc, fields(setting, new String(where.getField())));
		char[][] keywords = where.getKeywords();
		boolean any = false, all = true;
		for (int k = 0; k < keywords.length; k++) {
			boolean has = terms.contains(new String(keywords[k]).toUpperCase());
			any |= has;
			all &= has;
		}
		return where.isHasAll() ? all : any;
	}

	/**
	 * Evaluates the where list from pos[0] on, left to right, up to its end or a closing brace: and, or, not
	 * (and not) join the terms, a brace opens a group; terms side by side are ANDed.
	 */
	static boolean matches(Map doc, CollectionSetting setting, WhereSet[] where, int[] pos) {
		boolean match = true;
		byte op = Protocol.WhereSet.OP_AND;
		while (pos[0] < where.length) {
			WhereSet w = where[pos[0]++];
			if (w.isOperation() && w.getOperation() == Protocol.WhereSet.OP_BRACE_CLOSE) break;
			if (w.isOperation() && w.getOperation() != Protocol.WhereSet.OP_BRACE_OPEN) {
				op = w.getOperation();
				continue;
			}
			boolean term = w.isOperation() ? matches(doc, setting, where, pos) : has(doc, setting, w);
			match = op == Protocol.WhereSet.OP_OR ? match || term : op == Protocol.WhereSet.OP_NOT ? match && !term : match && term;
			op = Protocol.WhereSet.OP_AND;
		}
		return match;
	}

	ResultSet search(Query[] queries) throws Exception {
		ResultSet set = new ResultSet(queries.length);
		for (int q = 0; q < queries.length; q++) {
			Query query = queries[q];
			String c = new String(query.getFromField());
			CollectionSetting setting = collection(c).getCollectionSetting();
			String clause = query.getFilterFields().length > 0 ? "@filterby" : query.getGroupSelectFields().length > 0 ? "@groupby" : null;
			if (clause != null) throw new IllegalArgumentException("The stand-in does not evaluate " + clause);
			List hits = new ArrayList();
			for (Iterator it = docs(c).values().iterator(); it.hasNext();) {
				Map doc = (Map) it.next();
				if (matches(doc, setting, query.getWhereFields(), new int[1])) hits.add(doc);
			}
			final OrderBySet[] order = query.getOrderbyFields();
			Collections.sort(hits, new Comparator() {
				public int compare(Object a, Object b) {
					for (int i = 0; i < order.length; i++) {
						String f = new String(order[i].getField());
						int d = String.valueOf(value((Map) a, f)).compareTo(String.valueOf(value((Map) b, f)));
						if (d != 0) return order[i].getOrder() ? d : -d;
					}
					return 0;
				}
			});
			SelectSet[] select = query.getSelectFields() == null ? new SelectSet[0] : query.getSelectFields();
			int start = Math.max(0, query.getResultStart()), end = Math.min(hits.size() - 1, query.getResultEnd());
			char[][][] rows = new char[Math.max(0, end - start + 1)][][];
			for (int r = 0; r < rows.length; r++) {
				Map doc = (Map) hits.get(start + r);
				rows[r] = new char[select.length][];
				for (int f = 0; f < select.length; f++) {
					Object v = value(doc, new String(select[f].getField()));
					rows[r][f] = (v == null ? "" : v.toString()).toCharArray();
				}
			}
			Result result = new Result();
			result.setTotalResultSize(hits.size());
			result.setResultFieldSize(select.length);
			result.setResultDocument(rows);
			set.addResult(result);
		}
		return set;
	}

	ExtResponse keyList(KeyListReqT r) throws Exception {
		CollectionSetting setting = collection(r.getCollectionID()).getCollectionSetting();
		List fields = fields(setting, r.getIndexID());
		TreeSet terms = new TreeSet();
		for (Iterator it = docs(r.getCollectionID()).values().iterator(); it.hasNext();) terms.addAll(terms((Map) it.next(), fields));
		String prefix = r.getKeyword() == null ? "" : r.getKeyword().toUpperCase();
		List found = new ArrayList();
		for (Iterator it = terms.tailSet(prefix).iterator(); it.hasNext();) {
			String t = (String) it.next();
			if (!t.startsWith(prefix)) break;
			found.add(t);
		}
		int start = Math.min(Math.max(0, r.getStart()), found.size()), end = Math.min(found.size(), start + Math.max(0, r.getLength()));
		char[][] keys = new char[end - start][];
		for (int i = start; i < end; i++) keys[i - start] = ((String) found.get(i)).toCharArray();
		return ok(new KeyListResT(keys));
	}

	ExtResponse df(DFReqT r) throws Exception {
		CollectionSetting setting = collection(r.getCollectionID()).getCollectionSetting();
		List fields = fields(setting, r.getField());
		String[] keywords = r.getKeywords();
		int[] dfs = new int[keywords.length];
		for (Iterator it = docs(r.getCollectionID()).values().iterator(); it.hasNext();) {
			TreeSet terms = terms((Map) it.next(), fields);
			for (int i = 0; i < keywords.length; i++) if (terms.contains(keywords[i].toUpperCase())) dfs[i]++;
		}
		return ok(new DFResT(keywords, dfs));
	}

	/** Splits the sentence into terms at white space; each term is tagged by the kind of its first character. */
	ExtResponse morph(MorphRequestT r) throws Exception {
		String[] tagNames = {"HANGUL", "HANJA", "ENGLISH", "NUMBER", "SYMBOL"};
		String s = r.getSentence();
		List terms = new ArrayList();
		for (int i = 0; i < s.length();) {
			if (Character.isWhitespace(s.charAt(i))) { i++; continue; }
			int begin = i;
			while (i < s.length() && !Character.isWhitespace(s.charAt(i))) i++;
			char ch = s.charAt(begin);
			Character.UnicodeBlock b = Character.UnicodeBlock.of(ch);
			int tag = b == Character.UnicodeBlock.HANGUL_SYLLABLES ? 0 : b == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ? 1
					: Character.isLetter(ch) ? 2 : Character.isDigit(ch) ? 3 : 4;
			terms.add(new int[] {tag, begin, i});
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteUtil.writeInt(out, terms.size());
		for (int k = 0; k < 3; k++) {
			ByteUtil.writeInt(out, terms.size());
			for (int i = 0; i < terms.size(); i++) ByteUtil.writeInt(out, ((int[]) terms.get(i))[k]);
		}
		ByteUtil.writeInt(out, tagNames.length);
		for (int i = 0; i < tagNames.length; i++) ByteUtil.writeString(out, tagNames[i]);
		MorphResultT result = new MorphResultT();
		result.deserialize(new ByteArrayInputStream(out.toByteArray()));
		return ok(result);
	}

	// ---------------------------------------------------------------- dictionaries

	/** "package.Kind" of a dictionary label: …stopword.ExtMessageStopwordDicApply and …stopword.ExtMessageStopwordApply give "stopword.Stopword". */
	static String kind(String label) {
		String[] parts = label.split("\\.");
		return parts[parts.length - 2] + "." + parts[parts.length - 1].replaceAll("^ExtMessage(Update)?", "").replaceAll("(Dic)?(Apply)?$", "");
	}

	/** Keeps the dictionary a …DicApply request carries; a synonym dictionary is also written where SynonymExpander reads it. */
	ExtResponse storeDictionary(String label, DataT data) throws Exception {
		String c = data.get("collectionID") == null ? "" : ((StringT) data.get("collectionID")).value;
		Transmitable dic = data.get("dic");
		dictionaries.put(kind(label) + ":" + c, dic);
		if (dic instanceof SynonymDictionary) {
			List ids = c.length() == 0 ? collections().getCollectionIDList() : java.util.Collections.singletonList(c);
			for (int i = 0; i < ids.size(); i++) {
				File f = new File(home, "servers/adminServer/collections/" + ids.get(i) + "/dic/synonym.dic");
				f.getParentFile().mkdirs();
				OutputStream out = new FileOutputStream(f);
				try {
					dic.writeTo(out);
				} finally {
					out.close();
				}
			}
		}
		return ok(new StringT(kind(label) + ":" + c));
	}

	ExtResponse synonym(DataT data) throws Exception {
		boolean system = data.get("isSystem") != null && ((BooleanT) data.get("isSystem")).value;
		String c = system ? "" : ((StringT) data.get("collectionID")).value;
		SynonymDictionary dic = (SynonymDictionary) dictionaries.get("synonym.Synonym:" + c);
		CharVector found = new CharVector();
		DataT reply = new DataT(1);
		reply.put("synonym", new StringT(dic != null && dic.get(((StringT) data.get("key")).value.toUpperCase(), found) ? found.toString() : ""));
		return ok(reply);
	}

	/** The apply jobs (…Apply, …UpdateUserDic): they name the dictionary of a collection (or of all) that the engine takes up. */
	ExtResponse apply(String label, Transmitable data) throws Exception {
		String target = "";
		if (data instanceof DataT) {
			DataT d = (DataT) data;
			boolean all = d.get("isIntegration") != null && ((BooleanT) d.get("isIntegration")).value;
			target = all || d.get("collectionID") == null ? "" : ((StringT) d.get("collectionID")).value;
			if (target.length() > 0) collection(target);
		}
		String kind = kind(label);
		String applied = kind + " applied to " + (target.length() == 0 ? "all collections" : target);
		if (kind.equals("synonym.Synonym")) return ok(new StringT(applied + ": " + takeUpSynonyms(label, target) + " entries taken up"));
		Object dic = dictionaries.get(kind + ":" + target);
		return ok(new StringT(applied + (dic == null ? " (no dictionary uploaded)" : " (" + dic.getClass().getName() + ")")));
	}

	/**
	 * Builds a synonym dictionary from the rows of the collection's synonym table (of the integrated one for no
	 * collection) as SynonymDicMaker builds one from a file, keeps it as an uploaded one; returns the number of entries.
	 */
	int takeUpSynonyms(String label, String target) throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			SynonymDB db = new SynonymDB();
			List rows = target.length() == 0 ? db.getAllIntegratedSynonymList(conn) : db.getCollectionSynonymList(conn, target);
			SynonymDictionary dic = new SynonymDictionary(16384);
			for (int i = 0; i < rows.size(); i++) {
				RdbmsColumnValue[] row = (RdbmsColumnValue[]) rows.get(i);
				SynonymEntity s = target.length() == 0 ? IntegratedSynonymFactory.create(row) : CollectionSynonymFactory.create(row);
				dic.add(s.getKeyword().toUpperCase(), s.parseSynonymList());
			}
			DataT upload = new DataT(2);
			upload.put("collectionID", new StringT(target));
			upload.put("dic", dic);
			storeDictionary(label, upload);
			return rows.size();
		} finally {
			ConnectionFactory.release(conn);
		}
	}

	// ---------------------------------------------------------------- jobs

	/** Carries out the waiting jobs of the JOB table, oldest first, and records each outcome. */
	int runJobs() throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		int n = 0;
		try {
			JobDB db = new JobDB();
			for (;;) {
				Job job;
				try {
					job = db.getLatestJob(conn);
				} catch (Exception none) {
					break;
				}
				if (job == null) break;
				db.modifyStatus(conn, job.getJobID(), JobDB.STATUS_EXECUTE, System.currentTimeMillis());
				ExtResponse r;
				try {
					ExtRequest request = new ExtRequest();
					request.deserialize(new ByteArrayInputStream(job.getRequestMessage()));
					r = handle(request.getReflectionLabel(), request.getData());
				} catch (Exception e) {
					r = new ExtResponse(ErrorMessage.INTERNAL_SERVER_ERROR, new ErrorMessage(String.valueOf(e.getMessage()), e));
				}
				boolean done = r.getErrorCode() > 0;
				Transmitable d = r.getData();
				String message = d instanceof ErrorMessage ? ((ErrorMessage) d).getErrorMessage() : d instanceof StringT ? ((StringT) d).value
						: d instanceof IntegerT ? String.valueOf(((IntegerT) d).value) : String.valueOf(d);
				db.setResponse(conn, job.getJobID(), JobDB.STATUS_COMPLETE, done ? JobDB.RESPONSE_OK : JobDB.RESPONSE_FAIL,
						message, System.currentTimeMillis());
				if (!conn.getAutoCommit()) conn.commit();
				n++;
			}
		} finally {
			ConnectionFactory.release(conn);
		}
		return n;
	}

	ExtResponse removeJob(int jobID) throws Exception {
		Connection conn = ConnectionFactory.getConnection();
		try {
			Job job = new JobDB().get(conn, jobID);
			if (job == null) throw new IllegalArgumentException("No job " + jobID);
			if (job.getJobStatus() == JobDB.STATUS_EXECUTE) throw new IllegalStateException("Job " + jobID + " is running");
			return ok(new IntegerT(jobID));
		} finally {
			ConnectionFactory.release(conn);
		}
	}
}
