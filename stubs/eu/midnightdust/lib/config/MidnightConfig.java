// Stand-in for MidnightLib's MidnightConfig: reads config/<modid>.json into the static (@Entry) fields, writes them back.
package eu.midnightdust.lib.config;

import com.google.gson.*;

import java.lang.reflect.Modifier;
import java.nio.file.*;

public class MidnightConfig {
	public @interface Entry {
		String category();
		String name();
	}

	/**
	 * Unlike MidnightLib's init, this builds no config screen entries; it only reads the JSON file
	 * and writes it back.
	 */
	public static void init(String modid, Class<? extends MidnightConfig> config) {
		Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.TRANSIENT).create();
		Path file = Path.of("config", modid + ".json");
		try {
			if (Files.exists(file)) gson.fromJson(Files.readString(file), config);
			Files.createDirectories(file.getParent());
			Files.writeString(file, gson.toJson(config.getConstructor().newInstance()));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
