package app.check;

// Kotlin's checkNotNullExpressionValue as the app calls it: a null value is a NullPointerException naming it.
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
