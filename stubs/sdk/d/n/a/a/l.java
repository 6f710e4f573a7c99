// Stand-in for the step library's manager (obfuscated): a(Application) starts the step counting service.
package d.n.a.a;

import android.app.Application;
import android.content.Intent;

import com.today.step.lib.TodayStepService;

public class l {
    public static void a(Application application) {
        application.startService(new Intent(application, TodayStepService.class));
    }
}
