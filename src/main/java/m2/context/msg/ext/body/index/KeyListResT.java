/*
 * Response message that carries keywords as a StringT array in slot 0; the constructor builds one
 * string per char array and getKeywords converts the stored array back to strings.
 */
package m2.context.msg.ext.body.index;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;
import aiur.stargate.msg.type.StringT;

public class KeyListResT extends Message {

    public KeyListResT() {
        super();
    }

    public KeyListResT(char[][] keywords) {
        super(1);
        StringT[] docIDst = new StringT[keywords.length];
        for (int i = 0; i < keywords.length; i ++) {
            // Each char array becomes a String of its characters, so keywords {'a','b'} and {'c'}
            // arrive as ab and c.
            docIDst[i] = new StringT(new String(keywords[i]));
        }
        this.setArray(0, docIDst);
    }

    public String getCollectionID() {
        return this.getString(0);
    }

    public String[] getKeywords() {
        Transmitable[] keywordsT = this.getArray(0);
        return StringT.convert(keywordsT);
    }

    public Transmitable getInstance() {
        return new KeyListResT();
    }
}
