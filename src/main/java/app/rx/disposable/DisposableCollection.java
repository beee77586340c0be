/*
 * Collects Disposable resources so they can be disposed together, in a container type picked once
 * by the constructor's mode. add, remove and delete change the collection under synchronized
 * (this) while it is open; dispose closes it once, detaches the container under the lock and
 * disposes the held resources outside it. After closing, add disposes its argument at once instead
 * of storing it.
 */
package app.rx.disposable;

import app.chat.util.EditorUtil;

import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class DisposableCollection implements Disposable, DisposableContainer {

	// Mode 0 keeps the resources in an io.reactivex.internal.util.b set, any other mode in a linked list
	public final int mode;

	/**
	 * Created by the first add in the container type for mode, so the casts in the other methods
	 * match what add stored; set to null when disposed.
	 */
	public Object resources;

	/**
	 * Volatile so the unlocked pre-checks see a close from another thread; each check is repeated
	 * inside the lock.
	 */
	public volatile boolean disposed;


	public DisposableCollection(int mode) {
		this.mode = mode;
	}


	/**
	 * Returns true when stored; if the collection is closed, whether that is seen before or after
	 * locking, the argument is disposed and false is returned.
	 */
	public final boolean add(Disposable disposable) {
		switch (mode) {
			case 0: {
				if (!disposed) {
					synchronized (this) {
						if (!disposed) {
							io.reactivex.internal.util.b r = (io.reactivex.internal.util.b) resources;
							if (r == null) {
								r = new io.reactivex.internal.util.b(1);
								resources = r;
							}
							r.a(disposable);
							return true;
						}
					}
				}
				disposable.dispose();
				return false;
			}

			default: {
				if (!disposed) {
					synchronized (this) {
						if (!disposed) {
							List<Disposable> list = (List<Disposable>) resources;
							if (list == null) {
								list = new LinkedList<>();
								resources = list;
							}
							list.add(disposable);
							return true;
						}
					}
				}
				disposable.dispose();
				return false;
			}
		}
	}

	/**
	 * Takes a resource out without disposing it; returns false when closed, empty or not held.
	 * Null throws NullPointerException in both modes.
	 */
	public final boolean remove(Disposable disposable) {
		switch (mode) {
			case 0: {
				Objects.requireNonNull(disposable, "disposable is null");
				if (!disposed) {
					synchronized (this) {
						if (!disposed) {
							io.reactivex.internal.util.b r = (io.reactivex.internal.util.b) resources;
							if (r != null && r.c(disposable)) {
								return true;
							}
						}
					}
				}
				return false;
			}

			default: {
				Objects.requireNonNull(disposable, "Disposable item is null");
				if (!disposed) {
					synchronized (this) {
						if (!disposed) {
							List<Disposable> list = (List<Disposable>) resources;
							if (list != null && list.remove(disposable)) {
								return true;
							}
						}
					}
				}
				return false;
			}
		}
	}

	/**
	 * Disposes only what remove found, so a resource never added, or already disposed with the
	 * collection, is left alone.
	 */
	public final boolean delete(Disposable disposable) {
		switch (mode) {
			case 0: {
				if (remove(disposable)) {
					disposable.dispose();
					return true;
				}
				return false;
			}

			default: {
				if (remove(disposable)) {
					disposable.dispose();
					return true;
				}
				return false;
			}
		}
	}

	/* Disposable */

	@Override
	public final void dispose() {
		// Only the first caller gets past the flag set under the lock; resources are disposed
		// after the lock is released.
		switch (mode) {
			case 0: {
				if (!disposed) {
					io.reactivex.internal.util.b r;
					synchronized (this) {
						if (disposed) {
							return;
						}
						disposed = true;
						r = (io.reactivex.internal.util.b) resources;
						resources = null;
					}

					if (r != null) {
						List<Throwable> errors = null;
						Object[] array;
						switch (r.a) {
							case 0:
								array = r.f;
								break;
							default:
								array = r.f;
								break;
						}
						int n = array.length;

						for (int i = 0; i < n; i++) {
							Object o = array[i];
							if (o instanceof Disposable) {
								try {
									((Disposable) o).dispose();
								}
								catch (Throwable ex) {
									// Failures go to EditorUtil.rethrowFatal first, then are
									// collected so the remaining resources are still disposed.
									EditorUtil.rethrowFatal(ex);
									if (errors == null) {
										errors = new ArrayList<>();
									}
									errors.add(ex);
								}
							}
						}
						// One failure is rethrown via ExceptionHelper.wrapOrThrow, several
						// together as one CompositeException.
						if (errors != null) {
							if (errors.size() == 1) {
								throw ExceptionHelper.wrapOrThrow(errors.get(0));
							}
							throw new CompositeException(errors);
						}
					}
				}
				break;
			}

			default: {
				if (!disposed) {
					List<Disposable> list;
					synchronized (this) {
						if (disposed) {
							return;
						}
						disposed = true;
						list = (List<Disposable>) resources;
						resources = null;
					}

					if (list != null) {
						List<Throwable> errors = null;
						for (Disposable d : list) {
							try {
								d.dispose();
							}
							catch (Throwable ex) {
								EditorUtil.rethrowFatal(ex);
								if (errors == null) {
									errors = new ArrayList<>();
								}
								errors.add(ex);
							}
						}
						if (errors != null) {
							if (errors.size() == 1) {
								throw ExceptionHelper.wrapOrThrow(errors.get(0));
							}
							throw new CompositeException(errors);
						}
					}
				}
				break;
			}
		}
	}

	@Override
	public final boolean isDisposed() {
		switch (mode) {
			case 0: return disposed;
			default: return disposed;
		}
	}

}
