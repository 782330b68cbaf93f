/**
 * Declares cylatec.api a Forge API package, version 0.1, providing the Metroid Cubed 3 API.
 */
@net.minecraftforge.fml.common.API(apiVersion = "0.1", owner = "ExampleDev", provides = "Metroid Cubed 3 API")
package cylatec.api;
