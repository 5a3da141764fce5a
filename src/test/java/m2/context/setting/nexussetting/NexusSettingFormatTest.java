package m2.context.setting.nexussetting;

import static org.junit.Assert.*;

import aiur.stargate.msg.type.XmlT;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class NexusSettingFormatTest {

	/**
	 * A nexus setting as the admin console's add/modify overload builds it (no description, no
	 * connection pool flag, no external receiver timeout, no query-log values) crosses the wire in
	 * an XmlT: the values it leaves out are optional attributes, the others come back as set.
	 */
	@Test
	public void settingWithoutOptionalValuesCrossesTheWire() throws Exception {
		ObjectFactory f = new ObjectFactory();
		NexusSetting n = f.createNexusSetting();
		n.setBasic(f.createNexusSettingTypeBasicType());
		NexusSettingType.NxThreadSettingType t = f.createNexusSettingTypeNxThreadSettingType();
		t.setJoinWaitTime(1);
		t.setDefaultTimeout(2);
		n.setNxThreadSetting(t);
		NexusSettingType.LoggerSettingType l = f.createNexusSettingTypeLoggerSettingType();
		l.setCommonNetworkLoggerLevel("INFO");
		l.setDispatcherLoggerLevel("INFO");
		l.setExtNetworkLoggerLevel("INFO");
		l.setLdtNetworkLoggerLevel("INFO");
		l.setMessageLoggerLevel("INFO");
		l.setPooledExecuterLoggerLevel("INFO");
		l.setSystemObserverLoggerLevel("INFO");
		l.setGlobalSystemObserverLoggerLevel("INFO");
		l.setThreadJobSchedulerLoggerLevel("DEBUG");
		l.setLogPath("log");
		n.setLoggerSetting(l);
		NexusSettingType.NetworkSettingType w = f.createNexusSettingTypeNetworkSettingType();
		w.setMyServerGroup(83);
		w.setMyServerId(7);
		w.setReceiverHandshakeTimeout(3);
		w.setReceiverBackLogSize(4);
		w.setExternalReceiverBackLogSize(5);
		w.setExternalReceiverMaxThread(6);
		n.setNetworkSetting(w);
		NexusSettingType.JobSchedulerSettingType j = f.createNexusSettingTypeJobSchedulerSettingType();
		j.setJobListSize(8);
		n.setJobSchedulerSetting(j);
		NexusSettingType.ObserverSettingType o = f.createNexusSettingTypeObserverSettingType();
		o.setStartDelay(9L);
		o.setInterval(10L);
		n.setObserverSetting(o);
		NexusSettingType.PooledExecutorSettingType p = f.createNexusSettingTypePooledExecutorSettingType();
		p.setMaxSize(11);
		p.setMinSize(12);
		p.setKeepAliveTime(13L);
		n.setPooledExecutorSetting(p);
		NexusSettingType.SettingManagerServerSettingType s = f.createNexusSettingTypeSettingManagerServerSettingType();
		s.setRepositoryUri("file:repository");
		n.setSettingManagerServerSetting(s);
		NexusSettingType.BusinessSettingType b = f.createNexusSettingTypeBusinessSettingType();
		b.setWorkCacheSize("1m");
		b.setBusinessBufferSize("2m");
		b.setSearchCacheSize(14);
		b.setSearchCacheResultSizeLimit(15);
		n.setBusinessSetting(b);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XmlT(n, "m2.context.setting.nexussetting").serialize(out);
		XmlT back = new XmlT();
		back.deserialize(new ByteArrayInputStream(out.toByteArray()));

		NexusSetting r = (NexusSetting) back.getSettingObject();
		assertNull(r.getBasic().getDescription());
		assertEquals(2, r.getNxThreadSetting().getDefaultTimeout());
		assertEquals("DEBUG", r.getLoggerSetting().getThreadJobSchedulerLoggerLevel());
		assertEquals(7, r.getNetworkSetting().getMyServerId());
		assertFalse(r.getNetworkSetting().isUseConnectionPool());
		assertEquals(0L, r.getNetworkSetting().getExternalReceiverTimeout());
		assertEquals(13L, r.getPooledExecutorSetting().getKeepAliveTime());
		assertEquals("file:repository", r.getSettingManagerServerSetting().getRepositoryUri());
		assertEquals(15, r.getBusinessSetting().getSearchCacheResultSizeLimit());
		assertFalse(r.getBusinessSetting().isQueryLogDB());
		assertEquals(0, r.getBusinessSetting().getQueryLogPeriod());
	}
}
