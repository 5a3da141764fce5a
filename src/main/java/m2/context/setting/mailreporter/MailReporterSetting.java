package m2.context.setting.mailreporter;

import javax.xml.bind.Element;

/**
 * Java content interface.
 */
public interface MailReporterSetting
	extends Element, MailReporterSettingType
{
}
