package integration.m2.earth.command.stress;

import m2.context.msg.protocol.query.QuerySet;

/**
 * Builds the QuerySet a stress run sends for one keyword.
 */
public interface QuerySetMaker {
	QuerySet getQuerySet(String keyword);
}
