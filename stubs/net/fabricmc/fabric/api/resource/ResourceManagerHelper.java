// Stand-in for Fabric API's ResourceManagerHelper, for server data, the one resource type here.
package net.fabricmc.fabric.api.resource;

import net.minecraft.*;

import java.util.*;

public class ResourceManagerHelper {
	private static final ResourceManagerHelper SERVER_DATA = new ResourceManagerHelper();
	private final List<class_4013> listeners = new ArrayList<>();

	public static ResourceManagerHelper get(class_3264 type) { return SERVER_DATA; }
	public void registerReloadListener(IdentifiableResourceReloadListener listener) { listeners.add((class_4013) listener); }

	public void reload(class_3300 manager) { listeners.forEach(listener -> listener.method_14491(manager)); }
}
