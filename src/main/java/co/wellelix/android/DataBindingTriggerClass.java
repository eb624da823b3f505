package co.wellelix.android;

/**
 * The class has no members or behaviour.
 */
public class DataBindingTriggerClass {
}
