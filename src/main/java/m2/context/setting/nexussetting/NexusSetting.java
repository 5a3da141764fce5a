package m2.context.setting.nexussetting;

/**
 * 
 * NexusSetting 의 top 레벨 인터페이스.
 * 
 */
public interface NexusSetting
    extends javax.xml.bind.Element, m2.context.setting.nexussetting.NexusSettingType
{


}
