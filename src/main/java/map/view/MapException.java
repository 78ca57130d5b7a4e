/*
 * Checked exception that carries only a message string.
 */
package map.view;

public class MapException extends Exception
{
    public MapException(String message) {
        super(message);
    }
}
