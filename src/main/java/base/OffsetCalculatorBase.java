package base;

/**
 * Base of the sheet offset calculators (one per edge); the subclasses hold all the offset rules.
 */
public abstract class OffsetCalculatorBase {
}
