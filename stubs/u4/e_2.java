// Stand-in for the Play-services tasks API (not the real SDK): a task's success listener.
package u4;

/**
 * Gets a task's result in b(result).
 */
public interface e_2 {
    void b(Object result);
}
