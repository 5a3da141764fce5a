/*
 * A two-slot Message: the group sits in slot 0 and the id in slot 1, and getGroup and getId read
 * them back.
 */
package m2.context.msg.ext.body.common;

import aiur.stargate.msg.Message;
import aiur.stargate.msg.Transmitable;

public class ServerKey extends Message {

	public ServerKey() {}

	public ServerKey(int group, int id) {
		super(2);

		this.setInt(0, group);
		this.setInt(1, id);
	}

	public int getGroup() {
		return this.getInt(0);
	}

	public int getId() {
		return this.getInt(1);
	}

	public Transmitable getInstance() {
		return new ServerKey();
	}
}
