// Stand-in for the step library's service interface (obfuscated AIDL): H() = today's steps. In-process only.
package d.n.a.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

public interface b_2 {
    int H() throws RemoteException;

    abstract class a_2 extends Binder implements b_2 {
        public static b_2 a(IBinder binder) {
            return (b_2) binder;
        }
    }
}
