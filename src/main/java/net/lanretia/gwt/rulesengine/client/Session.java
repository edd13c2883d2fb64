/*
 * Session contract: add or retract facts and fire all rules, or process a single fact, optionally
 * with a Report.
 */
package net.lanretia.gwt.rulesengine.client;

public interface Session {

	public boolean addFact(Object fact);

	public boolean retractFact(Object fact);

	public void dispose();

	public void fireAllRules();

	public void processFact(Object fact, Report report);

	public void processFact(Object fact);
}
