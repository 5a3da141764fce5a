/*
 * Immutable holder of JDBC settings: url, user, password, table prefix and an optional encoding.
 * When an encoding is set, strings go through StringUtil and byte arrays are decoded with that
 * charset. With a null encoding, strings pass through unchanged and byte arrays use the platform
 * default charset.
 */
package aiur.forge.rdbms;

import aiur.forge.util.StringUtil;

import java.io.UnsupportedEncodingException;

public class RdbmsProperties {

    private final String url;
    private final String user;
    private final String password;
    private final String prefix;
    private final String encoding;

    public RdbmsProperties(String url, String user, String password, String prefix) {
	this(url, user, password, prefix, null);
    }

    public RdbmsProperties(String url, String user, String password) {
	// Without a prefix the factory's DEFAULT_PREFIX is used; both shorter constructors leave
	// encoding null.
	this(url, user, password, RdbmsPropertiesFactory.DEFAULT_PREFIX);
    }

    public RdbmsProperties(String url, String user, String password, String prefix, String encoding) {
	this.url = url;
	this.user = user;
	this.password = password;
	this.prefix = prefix;
	this.encoding = encoding;
    }

    public String getPassword() {
	return password;
    }

    public String getPrefix() {
	return prefix;
    }

    public String getUrl() {
	return url;
    }

    public String getUser() {
	return user;
    }

    public String getEncoding() {
	return encoding;
    }
    
    public String encode(String term) {
    	return this.encoding == null? term : StringUtil.encodeTo(term, this.encoding);
    }

    public String decode(String term)  {
    	return this.encoding == null? term : StringUtil.decodeFrom(term, this.encoding);
    }
    
    public String decode(byte[] term) throws UnsupportedEncodingException  {
    	// An encoding that names an unknown charset throws UnsupportedEncodingException.
    	return this.encoding == null? new String(term) : new String(term, this.encoding);
    }    
}
