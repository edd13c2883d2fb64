package net.lanretia.gwt.rulesengine.client;

public interface Session {

	public boolean addFact(Object asyncResult);

	public boolean retractFact(Object asyncResult);

	public void dispose();

	public void fireAllRules();

	/**
	 * Same as the single-argument form, but consequences go into the given report.
	 */
	public void processFact(Object incomingResult, final Report report);

	public void processFact(Object incomingResult);
}
