package calendar;

import i9.Preconditions;

import org.joda.time.DurationField;

import na.WrappedDateTimeField;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

/**
 * Year of Era field, which ensure only positive values.
 * <p>
 * Note: this type is immutable
 *
 * @see GregorianChronology
 */
public final class GregorianYearOfEraField extends WrappedDateTimeField {

    /** Singleton instance. */
    public static final GregorianYearOfEraField INSTANCE = new GregorianYearOfEraField();

    public GregorianYearOfEraField() {
        super(GregorianChronology.getInstanceUTC().year(),
                DateTimeFieldType.yearOfEra());
    }

    @Override
    public final long add(long l, int v) {
        // Adds to the signed wrapped value, so moving across an era boundary is handled there, not
        // here.
        return wrappedField.add(l, v);
    }

    /**
     * Returns the absolute value of the wrapped field.
     */
    @Override
    public final int get(long i) {
        // Era is folded away, e.g. a wrapped value of -44 is reported as 44.
        int v = wrappedField.get(i);
        return v < 0 ? -v : v;
    }

    /**
     * Gets the maximum value of the wrapped field.
     */
    @Override
    public final int getMaximumValue() {
        return wrappedField.getMaximumValue();
    }

    /**
     * Gets the range duration field of the Gregorian chronology.
     */
    @Override
    public final DurationField getRangeDurationField() {
        return GregorianChronology.getInstanceUTC().eras();
    }

    /**
     * The minimum value is always zero.
     */
    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final long roundFloor(long i) {
        return wrappedField.roundFloor(i);
    }

    @Override
    public final long roundCeiling(long i) {
        return wrappedField.roundCeiling(i);
    }

    @Override
    public final long remainder(long i) {
        return wrappedField.remainder(i);
    }

    /**
     * Sets the value, keeping the sign of the current year.
     */
    @Override
    public final long set(long l, int v) {
        // v is checked against 0..max, then the current era's sign is reapplied. If the wrapped
        // value is -44, set(10) writes -10. A wrapped value of 0 counts as non-negative.
        Preconditions.checkValueBounds(this, v, 0, getMaximumValue());
        return super.set(l, wrappedField.get(l) < 0 ? -v : v);
    }
}
