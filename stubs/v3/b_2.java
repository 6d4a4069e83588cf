// Stand-in for the Play-services app-set API (not the real SDK): the app-set id info.
package v3;

/**
 * App-set id info; a is the id.
 */
public class b_2 {
    public String a;

    public b_2(String id) {
        this.a = id;
    }
}
