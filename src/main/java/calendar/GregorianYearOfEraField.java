package calendar;

import org.joda.time.DurationField;

import org.joda.time.field.DecoratedDateTimeField;
import org.joda.time.field.FieldUtils;

import org.joda.time.DateTimeFieldType;
import org.joda.time.chrono.GregorianChronology;

/**
 * Year of Era field, which ensure only positive values.
 * <p>
 * Note: this type is immutable
 *
 * @see GregorianChronology
 */
public final class GregorianYearOfEraField extends DecoratedDateTimeField {

    /** Singleton instance. */
    public static final GregorianYearOfEraField INSTANCE = new GregorianYearOfEraField();

    public GregorianYearOfEraField() {
        super(GregorianChronology.getInstanceUTC().year(),
                DateTimeFieldType.yearOfEra());
    }

    @Override
    public final long add(long instant, int years) {
        // Adds to the signed wrapped value, so moving across an era boundary is handled there, not
        // here.
        return getWrappedField().add(instant, years);
    }

    /**
     * Returns the absolute value of the wrapped field.
     */
    @Override
    public final int get(long instant) {
        // Era is folded away, e.g. a wrapped value of -44 is reported as 44.
        int year = getWrappedField().get(instant);
        return year < 0 ? -year : year;
    }

    /**
     * Gets the maximum value of the wrapped field.
     */
    @Override
    public final int getMaximumValue() {
        return getWrappedField().getMaximumValue();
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
    public final long roundFloor(long instant) {
        return getWrappedField().roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return getWrappedField().roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return getWrappedField().remainder(instant);
    }

    /**
     * Sets the value, keeping the sign of the current year.
     */
    @Override
    public final long set(long instant, int year) {
        // year is checked against 0..max, then the current era's sign is reapplied. If the wrapped
        // value is -44, set(10) writes -10. A wrapped value of 0 counts as non-negative.
        FieldUtils.verifyValueBounds(this, year, 0, getMaximumValue());
        return super.set(instant, getWrappedField().get(instant) < 0 ? -year : year);
    }
}
