/*
 * Receives Binder transactions under the interface token set in the constructor and turns each
 * transaction code into a call on the FlagProviderImpl that this stub must also be. Codes 1 to 5
 * each read their arguments from the input parcel in a fixed order, call init or one of four typed
 * flag getters, then write a no-exception marker and the result. Booleans travel as ints both
 * ways. Any other code reports the transaction as unhandled.
 */
package flagprovider;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import flagservice.FlagProvider;
import flagservice.FlagProviderImpl;
import wrapper.BinderAdapter;

public abstract class FlagProviderStub extends Binder implements IInterface {
    public FlagProviderStub() {
        // Registers this object as the local implementation for the descriptor, which
        // getInterfaceDescriptor later returns for enforceInterface.
        attachInterface(this, "com.google.android.gms.flags.IFlagProvider");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int what, Parcel input, Parcel output, int flags) throws RemoteException {
        boolean handled = true;
        // Codes above 16777215 (Binder's LAST_CALL_TRANSACTION) are system transactions, so the
        // base Binder gets them first. If it declines, no branch below matches such a code and
        // false is returned.
        if (what > 16777215) {
            if (super.onTransact(what, input, output, flags)) {
                return true;
            }
        } else {
            // Rejects a call whose parcel does not start with the same interface token, before any
            // argument is read.
            input.enforceInterface(getInterfaceDescriptor());
        }
        // The cast throws ClassCastException unless the concrete subclass is a FlagProviderImpl.
        FlagProvider impl = (FlagProviderImpl) this;
        if (what != 1) {
            if (what != 2) {
                if (what != 3) {
                    if (what != 4) {
                        if (what != 5) {
                            handled = false;
                        } else {
                            // Reads two strings then an int, so callers must write the arguments
                            // in exactly that order; a mismatch shifts every later read.
                            String value = impl.getStringFlagValue(
                                    input.readString(),
                                    input.readString(),
                                    input.readInt());
                            output.writeNoException();
                            output.writeString(value);
                        }
                    } else {
                        long value2 = impl.getLongFlagValue(input.readString(),
                                input.readLong(),
                                input.readInt());
                        output.writeNoException();
                        output.writeLong(value2);
                    }
                } else {
                    int value3 = impl.getIntFlagValue(input.readString(),
                            input.readInt(),
                            input.readInt());
                    output.writeNoException();
                    output.writeInt(value3);
                }
            } else {
                // The default value arrives as an int, and any nonzero value means true. The
                // result goes back as 1 or 0.
                int value4 = impl.getBooleanFlagValue(input.readString(),
                                input.readInt() != FlagConstants.NO_FLAGS,
                                input.readInt())
                        ? 1
                        : 0;
                output.writeNoException();
                output.writeInt(value4);
            }
        } else {
            // The incoming strong binder is wrapped through BinderAdapter.asInterface before init
            // is called. Nothing besides the no-exception marker is written back.
            impl.init(BinderAdapter.asInterface(input.readStrongBinder()));
            output.writeNoException();
        }
        return handled;
    }
}
