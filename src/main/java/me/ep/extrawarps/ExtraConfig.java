package me.ep.extrawarps;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the plug-in's data folder, copied from the jar's default when it is absent.
 */
public class ExtraConfig {
	
	private File file;
	private YamlConfiguration config;
	
	public ExtraConfig(String nome, Main m) {
		file = new File(m.getDataFolder(), nome);
		if(!file.exists()) m.saveResource(nome, false);
		reloadConfig();
	}
	
	public YamlConfiguration config() {
		return config;
	}
	
	public void save() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}

}
