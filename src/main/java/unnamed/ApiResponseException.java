/*
 * Checked exception that carries only a message, passed to Exception.
 */
package unnamed;

public class ApiResponseException extends Exception {
    public ApiResponseException(String str) {
        super(str);
    }
}
