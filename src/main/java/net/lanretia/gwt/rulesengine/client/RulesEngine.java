package net.lanretia.gwt.rulesengine.client;

public interface RulesEngine {

	public enum OrderMode {
		/**
		 * Will order the rules based on their {@link Rule#getSalience()} property.
		 */
		SALIENCE,
		/**
		 * Will order the rules based on the insert order: first in, first applied.
		 */
		INSERT
	}

	public RuleHandler addRule(Rule rule);

	/**
	 * The mode fixes the order in which this session applies rules; the report collects
	 * consequences.
	 */
	public Session createStatelessSession(OrderMode mode, Report report);
}
