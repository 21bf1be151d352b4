/*
 * Declares a binder interface with no methods of its own, plus a Stub whose asInterface turns a
 * raw IBinder into this type.
 */
package sellalin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SellaLinBackportCallback extends IInterface {
	/**
	 * Dots replace the dollar signs when the constant is initialised, giving
	 * androidx.core.app.sellalin.ISellaLinBackportCallback.
	 */
	String DESCRIPTOR = "androidx$core$app$sellalin$ISellaLinBackportCallback"
			.replace('$', '.');

	abstract class Stub extends Binder implements SellaLinBackportCallback {
		public static SellaLinBackportCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			// An object in the same process registered under DESCRIPTOR is returned as is; any
			// other binder is wrapped in a Proxy.
			IInterface in = obj.queryLocalInterface(DESCRIPTOR);
			if (in instanceof SellaLinBackportCallback) {
				return (SellaLinBackportCallback) in;
			}
			return new Proxy(obj);
		}

		public static class Proxy implements
				SellaLinBackportCallback {
			public IBinder mRemote;

			public Proxy(IBinder remote) {
				this.mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}
		}
	}
}
