/*
 * Client-side initializer that only logs a message through the shared logger; it registers
 * nothing.
 */
package miribex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class AvengersHeartsClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		AvengersHearts.LOGGER.info("Avengers Hearts Mod Client Initializer loaded.");
	}
}
