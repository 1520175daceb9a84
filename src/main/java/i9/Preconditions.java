package i9;

import org.joda.time.DateTimeField;
import org.joda.time.field.FieldUtils;

/** Joda's FieldUtils.verifyValueBounds under the name GregorianYearOfEraField calls. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkValueBounds(DateTimeField field, int value, int lowerBound, int upperBound) {
        FieldUtils.verifyValueBounds(field, value, lowerBound, upperBound);
    }
}
