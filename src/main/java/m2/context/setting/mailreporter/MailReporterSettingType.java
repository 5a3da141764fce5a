/*
 * Content interface for the mail reporter setting, with a get/set pair for each of six string
 * fields (password, from, to, hostname, personal, username) and for the two boolean flags
 * useMailReport and auth.
 */
package m2.context.setting.mailreporter;

/**
 * Java content interface for the mail reporter setting complex type.
 */
public interface MailReporterSettingType
    
{


    public java.lang.String getPassword()
        ;
    public void setPassword(java.lang.String value)
        ;
    public java.lang.String getFrom()
        ;
    public void setFrom(java.lang.String value)
        ;
    /**
     * Boolean properties use an is-prefixed getter instead of get, so reflection-based bean tools
     * see them as booleans.
     */
    public boolean isUseMailReport()
        ;
    public void setUseMailReport(boolean value)
        ;
    public boolean isAuth()
        ;
    public void setAuth(boolean value)
        ;
    public java.lang.String getTo()
        ;
    public void setTo(java.lang.String value)
        ;
    public java.lang.String getHostname()
        ;
    public void setHostname(java.lang.String value)
        ;
    public java.lang.String getPersonal()
        ;
    public void setPersonal(java.lang.String value)
        ;
    public java.lang.String getUsername()
        ;
    public void setUsername(java.lang.String value)
        ;

}
