/*
 * An ArrayList of arbitrary objects, passed to rules and sessions as a report.
 */
package net.lanretia.gwt.rulesengine.client;

import java.util.ArrayList;

public class Report extends ArrayList<Object> {
	private static final long serialVersionUID = -1813107171181784209L;
}
