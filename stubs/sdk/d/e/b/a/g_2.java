// Stand-in for the Baidu ad SDK's RequestParameters (obfuscated name) and its builder a_2.
package d.e.b.a;

public class g_2 {
    public static class a_2 {
        public a_2 a(int option) {
            return this;
        }

        public g_2 a() {
            return new g_2();
        }
    }
}
