package androidx.room;

/**
 * Stand-in for Room's room-rxjava2 EmptyResultSetException (room-rxjava2 is not served by Maven Central):
 * not the library; only the members this app calls. Thrown when a query for a single row finds none.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
