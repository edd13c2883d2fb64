/*
 * Keeps a shared list of rules and builds sessions that run them against facts. Each session
 * copies the list when created, sorted by salience if asked, so rules added or disposed later do
 * not reach it. Every fact goes through the copied rules in order, and an active rule whose
 * execute returns true then runs its commands.
 */
package net.lanretia.gwt.rulesengine.client;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RulesEngineImpl implements RulesEngine {

	private final List<Rule> rules = new ArrayList<>();

	public RuleHandler addRule(final Rule rule) {
		rules.add(rule);
		return new RuleHandler() {
			public void dispose() {
				rules.remove(rule);
			}

			public Rule getRule() {
				return rule;
			}
		};
	}

	public Session createStatelessSession(OrderMode mode, final Report report) {
		final List<Rule> ordered = new ArrayList<>(rules);
		if (mode == OrderMode.SALIENCE) {
			// The sort is stable and puts the highest salience first, so saliences 1, 2, 1 fire as
			// 2, then the two 1s in the order added.
			Collections.sort(ordered, (a, b) -> Integer.compare(b.getSalience(), a.getSalience()));
		}
		final List<Object> facts = new ArrayList<>();
		return new Session() {
			public boolean addFact(Object fact) {
				return facts.add(fact);
			}

			public boolean retractFact(Object fact) {
				return facts.remove(fact);
			}

			public void dispose() {
				facts.clear();
				ordered.clear();
			}

			public void fireAllRules() {
				for (Object fact : facts) {
					processFact(fact);
				}
			}

			public void processFact(Object fact, Report report) {
				for (Rule rule : ordered) {
					// Activity is checked at firing time, not at copy, and a passive rule is never
					// asked to execute.
					if (rule.isActive() && rule.execute(fact, report)) {
						rule.executeCommands();
					}
				}
			}

			public void processFact(Object fact) {
				processFact(fact, report);
			}
		};
	}
}
