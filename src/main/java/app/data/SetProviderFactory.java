/*
 * Creates a VersionPublisher from the container's set of LibraryVersion entries and the shared
 * VersionRegistrar, building that registrar on first use under a class lock. The single instance
 * field serves as the factory, and two static helpers concatenate strings with ints and return
 * ItemType.values(2).
 */
package app.data;

import java.util.Set;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedContainer;

import types.ItemType;

import versions.LibraryVersion;
import versions.VersionPublisher;
import versions.VersionRegistrar;

public final class SetProviderFactory implements ComponentFactory {

	public static final SetProviderFactory instance = new SetProviderFactory();

	@Override
	public Object create(ComponentContainer container) {
		Set entries = ((RestrictedContainer) container).setOf(LibraryVersion.class);
		VersionRegistrar registrar = VersionRegistrar.instance;
		if (registrar == null) {
			synchronized (VersionRegistrar.class) {
				// Re-read under the lock so that a registrar another thread stored meanwhile is
				// reused, not replaced.
				VersionRegistrar current = VersionRegistrar.instance;
				registrar = current;
				if (current == null) {
					registrar = new VersionRegistrar(0, null);
					VersionRegistrar.instance = registrar;
				}
			}
		}
		return new VersionPublisher(entries, registrar);
	}

	public static String joinParts(String str, int i, String str2, int i2) {
		return str + i + str2 + i2;
	}

	public static int[] getFlags() {
		return ItemType.values(2);
	}
}
