package na;

import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.field.DecoratedDateTimeField;

/** Joda's DecoratedDateTimeField with the wrapped field open to subclasses. */
public abstract class WrappedDateTimeField extends DecoratedDateTimeField {
    public final DateTimeField wrappedField;

    protected WrappedDateTimeField(DateTimeField field, DateTimeFieldType type) {
        super(field, type);
        wrappedField = field;
    }
}
