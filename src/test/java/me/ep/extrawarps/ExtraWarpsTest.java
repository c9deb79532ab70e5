package me.ep.extrawarps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.bukkit.block.Sign;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each test plays a player's lines on the stand-in server, which loads the plug-in from plugin.yml.
 */
public class ExtraWarpsTest {

	private static final String ADMIN = "ana perm extrawarps.admin";
	/**
	 * Expected output of a successful /warp casa: the message, the sound, then the teleport
	 * printed by Location.toString with the position setarCasa stored (5 65 5, yaw 90, pitch 10).
	 */
	private static final String IR = "[ana] §eTeleportado para §acasa§e.\nana hears LEVEL_UP\nana -> world 5.0 65.0 5.0 90.0 10.0\n";

	/**
	 * A new root per test, so plugins/ExtraWarps starts empty and files never leak between tests.
	 */
	@Rule
	public TemporaryFolder servidor = new TemporaryFolder();
	private final ByteArrayOutputStream saida = new ByteArrayOutputStream();
	private final PrintStream antes = System.out;
	private File pasta;

	@Before
	public void iniciar() throws Exception {
		// UTF-8 keeps the § colour codes intact when read back in jogar.
		System.setOut(new PrintStream(saida, true, "UTF-8"));
		pasta = new File(servidor.getRoot(), "plugins/ExtraWarps");
		StandInServer.start(servidor.getRoot());
	}

	@After
	public void parar() {
		System.setOut(antes);
	}

	/** Plays the lines and gives what reached the players since the last call. */
	private String jogar(String... linhas) throws Exception {
		for (String l : linhas) StandInServer.line(l);
		String s = saida.toString("UTF-8");
		// Without the reset, later calls would return this output again.
		saida.reset();
		return s;
	}

	/** Sets warp casa at world 5 65 5, usable by ana, and leaves ana at 0 64 0. */
	private void setarCasa() throws Exception {
		// Moving ana back to 0 64 0 makes the teleport visible, and later signs are placed there.
		jogar(ADMIN, "ana perm extrawarps.use.casa", "ana at world 5 65 5 90 10", "ana /setarwarp casa", "ana at world 0 64 0");
	}

	private YamlConfiguration warps() {
		// Reads the file from disk, so assertions check what was saved rather than plug-in memory.
		return YamlConfiguration.loadConfiguration(new File(pasta, "warps.yml"));
	}

	@Test
	public void enableEscreveArquivosEReiniciarCarregaWarps() throws Exception {
		jogar(ADMIN, "ana /setarwarp Casa");
		assertTrue(new File(pasta, "config.yml").isFile());
		// Restarting on the same root means the warp listed below can only come from warps.yml.
		StandInServer.stop();
		StandInServer.start(servidor.getRoot());
		// The list shows the lower-case key while the denial echoes the name as typed.
		assertEquals("[bia] §eWarps: §7casa\n[bia] §cVoce nao tem permissao para a warp Casa.\n", jogar("bia /warp", "bia /warp Casa"));
	}

	@Test
	public void setarWarpGuardaPosicaoEMundo() throws Exception {
		assertEquals("[ana] §eWarp §aCasa §esetada.\n", jogar(ADMIN, "ana at nether 1.5 70 -3 90 10", "ana /setarwarp Casa"));
		// CASA clashes with the stored casa, so names compare without case.
		assertEquals("[ana] §cA warp CASA ja existe.\n[ana] §eWarps: §7casa\n", jogar("ana at world 0 64 0", "ana /setarwarp CASA", "ana /warp"));
		YamlConfiguration w = warps();
		assertEquals(1.5, w.getDouble("Warps.casa.X"), 0);
		assertEquals(70, w.getDouble("Warps.casa.Y"), 0);
		assertEquals(-3, w.getDouble("Warps.casa.Z"), 0);
		assertEquals(90, w.getDouble("Warps.casa.Yaw"), 0);
		assertEquals(10, w.getDouble("Warps.casa.Pitch"), 0);
		assertEquals("nether", w.getString("Warps.casa.Mundo"));
	}

	@Test
	public void warpListaNomes() throws Exception {
		assertEquals("[ana] §eWarps: §7nenhuma...\n", jogar("ana /warp"));
		jogar(ADMIN, "ana /setarwarp a", "ana /setarwarp b");
		assertEquals("[ana] §eWarps: §7a, b\n", jogar("ana /warp"));
	}

	@Test
	public void warpNomeTeleportaComSom() throws Exception {
		setarCasa();
		assertEquals(IR, jogar("ana /warp casa"));
	}

	@Test
	public void apagarWarpRemoveDoArquivoEDaLista() throws Exception {
		setarCasa();
		assertEquals("[ana] §eWarp §aCasa §eapagada.\n[ana] §eWarps: §7nenhuma...\n", jogar("ana /apagarwarp Casa", "ana /warp"));
		// The Warps section must survive, empty, or this line throws.
		assertTrue(warps().getConfigurationSection("Warps").getKeys(false).isEmpty());
	}

	@Test
	public void digitarNomeTeleportaECancela() throws Exception {
		setarCasa();
		assertEquals(IR, jogar("ana /casa"));
	}

	@Test
	public void reloadReleConfig() throws Exception {
		// Output is dropped; this run still answers with the message loaded at enable.
		jogar(ADMIN, "ana /apagarwarp x");
		File config = new File(pasta, "config.yml");
		// Rewrites the not-found text on disk so that only a reload can change the reply below.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("nao existe", "sumiu").getBytes("UTF-8"));
		assertEquals("[ana] §aconfig.yml §ee §awarps.yml §eForam Recarregadas Com Sucesso\n[ana] §cA warp x sumiu.\n",
				jogar("ana /extrawarps reload", "ana /apagarwarp x"));
	}

	@Test
	public void placaDeAdminRecebeLinha1() throws Exception {
		assertEquals("[ana] §eVoce criou uma Placa de Warp\n", jogar(ADMIN, "ana sign Warp|casa"));
		assertEquals("§1[Warp]", ((Sign) Bukkit.getWorld("world").getBlockAt(0, 64, 0).getState()).getLine(0));
	}

	@Test
	public void clicarPlacaTeleporta() throws Exception {
		setarCasa();
		String placa = "[ana] §eVoce criou uma Placa de Warp\n";
		assertEquals(IR, jogar("ana sign Warp|casa", "ana click 0 64 0").replace(placa, ""));
		// The teleport above left ana at 5 65 5, so this second sign stands there.
		assertEquals("[ana] §cA warp x nao existe.\n", jogar("ana perm extrawarps.use.x", "ana sign Warp|x", "ana click 5 65 5").replace(placa, ""));
	}

	@Test
	public void semPermissao() throws Exception {
		setarCasa();
		jogar("ana sign Warp|casa");
		String sem = "[bia] §cVoce nao tem permissao.\n", semWarp = "[bia] §cVoce nao tem permissao para a warp casa.\n";
		assertEquals(sem + sem + sem + semWarp + semWarp + semWarp, jogar("bia /setarwarp x", "bia /apagarwarp casa", "bia /extrawarps reload",
				"bia /warp casa", "bia /casa", "bia at world 9 64 9", "bia sign Warp|casa", "bia click 0 64 0"));
		assertNull(Bukkit.getWorld("world").getBlockAt(9, 64, 9));
		// Only casa remains, so the denied set and delete left the file untouched.
		assertEquals("[casa]", warps().getConfigurationSection("Warps").getKeys(false).toString());
	}

	@Test
	public void usoENomes() throws Exception {
		setarCasa();
		// /warp with no arguments lists warps, so only the two-argument form gives its usage line.
		assertEquals("[ana] §eUse: §c/setarwarp <nome>\n[ana] §eUse: §c/setarwarp <nome>\n"
				+ "[ana] §eUse: §c/apagarwarp <nome>\n[ana] §eUse: §c/apagarwarp <nome>\n[ana] §eUse: §c/warp <nome>\n",
				jogar("ana /setarwarp", "ana /setarwarp a b", "ana /apagarwarp", "ana /apagarwarp a b", "ana /warp a b"));
		assertEquals("[ana] §cA warp casa ja existe.\n[ana] §cA warp x nao existe.\n[ana] §cA warp x nao existe.\n",
				jogar("ana /setarwarp casa", "ana /apagarwarp x", "ana /warp x"));
		for (String c : new String[] {"warp", "setarwarp", "apagarwarp"}) {
			// Called directly because StandInServer.line only makes players; console text has no
			// name prefix.
			Bukkit.getPluginCommand(c).getExecutor().onCommand(Bukkit.getConsoleSender(), Bukkit.getPluginCommand(c), c, new String[] {"casa"});
		}
		String console = "§cApenas jogadores podem usar este comando.\n";
		// No lines to play; this only drains what the console calls printed.
		assertEquals(console + console + console, jogar());
	}

}
