/*
 * Runs the perfil plugin on the stub Server, which reads scripted lines of the form "who action
 * args" and prints what players see or are told. Each test gets a fresh server in a temporary
 * folder with Vault enabled, and run returns only the output of its own lines.
 */
package cf.kilfre;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.bukkit.inventory.Inventory;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class perfilTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	Server server;

	@Before
	public void start() {
		server = new Server(folder.getRoot(), true);
	}

	String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each call swaps in a new buffer and never restores System.out, so output from earlier
		// calls is not included.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server.console(new BufferedReader(new StringReader(lines)));
		return out.toString("UTF-8");
	}

	@Test
	public void help() throws Exception {
		String out = run("Steve /profile\nconsole /profile help");
		// Splitting on the reload entry into exactly two parts means that entry is printed once in
		// the whole output.
		assertTrue(out.contains("Steve: §8§l» §a/perfil <name>") && out.split("/perfil reload").length == 2);
	}

	@Test
	public void profile() throws Exception {
		String out = run("Alex item 39 BREAD\nAlex item 0 BREAD\nAlex money 2\nSteve /profile Alex\nSteve /profile Bob\nconsole /profile Alex");
		assertTrue(out.contains("Steve sees Profile - Alex {0=SKULL_ITEM §a§lPlayer: [§bAlex] Alex, 4=BEDROCK §f§lClose, 8=CHEST §4§lMoney: [$2.00], 20=BREAD, 36=BREAD"));
		assertTrue(out.contains("Bob §ais not online!\nOnly players"));
	}

	@Test
	public void click() throws Exception {
		run("Alex item 39 BREAD\nSteve /profile Alex");
		Inventory menu = server.getPlayer("Steve").getOpenInventory();
		// The cancelled click prints "Steve sees null" from closing the menu and leaves the icon
		// in slot 20, whereas an uncancelled click would clear that slot.
		assertTrue(run("Steve click 20").equals("Steve sees null\n") && menu.getItem(20) != null);
	}

	@Test
	public void reload() throws Exception {
		Path messages = folder.getRoot().toPath().resolve("perfil/messages.yml");
		// Reads messages.yml as it exists after start-up, swaps Config for X and sets a prefix, so
		// the expected line shows that reload picked up both files.
		Files.write(messages, new String(Files.readAllBytes(messages)).replace("Config", "X").getBytes());
		Files.write(messages.resolveSibling("config.yml"), "prefix: '[Who]'".getBytes());
		assertTrue(run("console /profile reload").contains("\n[Who] §aX reloaded"));
	}
}
