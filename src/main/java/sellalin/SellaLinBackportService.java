/*
 * Defines a one-method binder service in which a client sends a callback binder, and
 * Stub.onTransact unpacks it and calls querySellaLin on the implementing subclass.
 */
package sellalin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SellaLinBackportService extends IInterface {
	String DESCRIPTOR = "androidx$core$app$sellalin$ISellaLinBackportService"
			.replace('$', '.');

	void querySellaLin(
			SellaLinBackportCallback callback)
			throws RemoteException;

	abstract class Stub extends Binder implements SellaLinBackportService {
		public Stub() {
			// Registering under DESCRIPTOR lets queryLocalInterface calls in the same process
			// reach this object directly.
			this.attachInterface(this, DESCRIPTOR);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			String descriptor = DESCRIPTOR;
			// Only numbered call codes must carry the descriptor token; INTERFACE_TRANSACTION lies
			// outside this range, so it is answered without the check.
			if (code >= IBinder.FIRST_CALL_TRANSACTION
					&& code <= IBinder.LAST_CALL_TRANSACTION) {
				data.enforceInterface(descriptor);
			}
			if (code == IBinder.INTERFACE_TRANSACTION) {
				reply.writeString(descriptor);
				return true;
			}
			if (code == IBinder.FIRST_CALL_TRANSACTION) {
				// A null binder becomes a null callback, and nothing is written to reply.
				querySellaLin(
						SellaLinBackportCallback.Stub.asInterface(data.readStrongBinder()));
				return true;
			}
			return super.onTransact(code, data, reply, flags);
		}
	}
}
