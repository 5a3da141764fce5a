/*
 * Sends a setting list through XmlT and reads it back with Transmitable.readFrom. Then hands
 * XmlT's deserialize a hand-built body containing a DOCTYPE and expects an IOException that names
 * DOCTYPE.
 */
package aiur.stargate.msg.type;

import static org.junit.Assert.*;

import aiur.forge.util.ByteUtil;
import aiur.stargate.msg.Transmitable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import m2.context.setting.affilter.DbWatcherFilterSetting;
import m2.context.setting.affilter.DbWatcherFilterSettingList;
import m2.context.setting.affilter.ObjectFactory;

import org.junit.Test;

public class XmlTTest {

	static final String PKG = "m2.context.setting.affilter";

	@Test
	public void settingRoundTripsAndADoctypeFromThePeerIsRefused() throws Exception {
		ObjectFactory f = new ObjectFactory();
		DbWatcherFilterSettingList list = f.createDbWatcherFilterSettingList();
		DbWatcherFilterSetting s = f.createDbWatcherFilterSetting();
		s.setId("w1");
		list.getDbWatcherFilterSetting().add(s);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new XmlT(list, PKG).writeTo(out);
		XmlT back = (XmlT) Transmitable.readFrom(new ByteArrayInputStream(out.toByteArray()));
		assertEquals("w1", ((DbWatcherFilterSetting) ((DbWatcherFilterSettingList) back.getSettingObject())
				.getDbWatcherFilterSetting().get(0)).getId());

		// The DOCTYPE declares an internal entity that the id attribute uses. The message check
		// shows the refusal comes from the DOCTYPE itself.
		String xml = "<?xml version=\"1.0\"?><!DOCTYPE d [<!ENTITY e \"x\">]>"
				+ "<dbWatcherFilterSettingList><dbWatcherFilterSetting id=\"&e;\"/></dbWatcherFilterSettingList>";
		out = new ByteArrayOutputStream();
		// This body follows the layout deserialize reads: the package as a ByteUtil string, then
		// the XML as a length-prefixed byte array.
		ByteUtil.writeString(out, PKG);
		ByteUtil.writeBytes(out, xml.getBytes("UTF-8"));
		try {
			// deserialize is called straight on an empty XmlT, so no typecode comes before the
			// body.
			new XmlT().deserialize(new ByteArrayInputStream(out.toByteArray()));
			fail("DOCTYPE accepted");
		} catch (IOException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().contains("DOCTYPE"));
		}
	}
}
