/*
 * Rewrites, at class load, the bytecode of several game classes and two of the mod's own classes
 * with the ASM tree API. transform picks at most one patch method by the class's dotted name, then
 * hands the result, or the untouched bytes, to bypass, which redirects certain virtual calls in
 * every other class it receives to static methods on MC3MethodBypass. Each patch method parses the
 * bytes into a ClassNode, finds methods by name, splices in or replaces instructions, and writes
 * the class back with a ClassWriter. The patches depend on each other: the EntityLivingBase patch
 * adds and fills the mc3Data field that the EntityPlayer patch and both get replacements read.
 */
package cylatec.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.FieldNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.LdcInsnNode;
import org.objectweb.asm.tree.LineNumberNode;
import org.objectweb.asm.tree.LocalVariableNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Implementing Opcodes lets the opcode and access constants be used unqualified throughout.
 */
public class MC3ASMCommonDeob implements IClassTransformer, Opcodes {
	
	/**
	 * Matching uses name, the dotted form. A class that gets a patch is parsed and written twice,
	 * once by its patch and once by bypass.
	 */
	@Override
	public byte[] transform(String originalName, String name, byte[] basicClass) {
		
		// A null array has no class to parse, so it goes back unchanged and neither the patch
		// methods nor bypass see it.
		if (basicClass == null)
			return null;
		
		if (name.equals("net.minecraft.world.World")) {
			
			basicClass = transformdeobWorld(basicClass);
			
		} else if (name.equals("net.minecraft.entity.player.EntityPlayer")) {
			
			basicClass = transformdeobEntityPlayer(basicClass);
			
		} else if (name.equals("net.minecraft.enchantment.EnchantmentHelper")) {
			
			basicClass = transformdeobEnchantmentHelper(basicClass);
			
		} else if (name.equals("net.minecraft.entity.EntityLivingBase")) {
			
			basicClass = transformdeobEntityLivingBase(basicClass);
			
		} else if (name.equals("net.minecraft.entity.monster.EntityEnderman")) {
			
			basicClass = transformdeobEntityEnderman(basicClass);
			
		} else if (name.equals("cylatec.MC3Data")) {
			
			basicClass = transformMC3Data(basicClass);
			
		} else if (name.equals("cylatec.MC3DataPlayer")) {
			
			basicClass = transformMC3DataPlayer(basicClass);
			
		}
		
		// Without this check, any call inside MC3MethodBypass to knockBack, playHurtSound or
		// setEntityState would be redirected to MC3MethodBypass itself.
		if (!name.equals("cylatec.MC3MethodBypass")) {
			
			basicClass = bypass(name, basicClass);
			
		}
		
		return basicClass;
	}
	
	/**
	 * Prepends a guard to handleMaterialAcceleration. A player for whom hasGravity returns true
	 * gets false at once, and the original body never runs; non-players, and players for whom it
	 * returns false, reach skipLabel and run the original code.
	 */
	private byte[] transformdeobWorld(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.world.World");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			// The match is by name only, so every overload with this name gets the same block.
			if (m.name.equals("handleMaterialAcceleration")) {
				
				MC3ASMCorePlugin.logger.debug("Patching handleMaterialAcceleration");
				
				InsnList toInject = new InsnList();
				//entity == local 3
				LabelNode skipLabel = new LabelNode(new Label());
				//if (!(entity instanceof EntityPlayer))
				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				// IFEQ jumps when INSTANCEOF pushes 0, so a non-player goes straight to the
				// original body.
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				//if (!MC3CommandPass.hasGravity(entity))
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 3));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				// IFEQ takes skipLabel when hasGravity returns false, so the early return below
				// runs only when it returns true.
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				//return false;
				toInject.add(new InsnNode(ICONST_0));
				toInject.add(new InsnNode(IRETURN));
				//otherwise run the original method body
				toInject.add(skipLabel);
				
				// insert without an anchor places the block ahead of the method's original first
				// instruction.
				m.instructions.insert(toInject);
				
			}
			
		}
		
		// COMPUTE_FRAMES builds a stack map frame for the new branch target at skipLabel, and
		// COMPUTE_MAXS recounts stack depth for the added calls.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Patches two methods. In damageEntity, the float local last loaded before the setHealth call
	 * is passed through MetroidEventHandler.damageAfterArmor and stored back before that statement
	 * runs. In updateSize, locals 1 and 2 become 0.8F ahead of the first float load when the
	 * player's data has morph set.
	 */
	private byte[] transformdeobEntityPlayer(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.player.EntityPlayer");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			if (m.name.equals("damageEntity")) {
				
				MC3ASMCorePlugin.logger.debug("Patching damageEntity");
				
				// lastlabel and lastvar keep the most recent label and FLOAD local seen before
				// the setHealth call; lastvar stays 2 when no FLOAD comes first.
				LabelNode lastlabel = null;
				int lastvar = 2;
				
				InsnList toInject = new InsnList();
				// The bound of size() - 1 means the method's last instruction is never examined.
				for (int i = 0; i < m.instructions.size() - 1; i++) {
					AbstractInsnNode node = m.instructions.get(i);
					//Set lastlabel
					if (node instanceof LabelNode) {
						
						// Each label replaces the one before, so at the setHealth call lastlabel
						// is the nearest label preceding it.
						lastlabel = (LabelNode)node;
						
					//Set lastvar
					} else if (node instanceof VarInsnNode) {
						
						VarInsnNode varNode = (VarInsnNode)node;
						// Only loads of float locals are tracked.
						if (varNode.getOpcode() == FLOAD)
							lastvar = varNode.var;
						
					//Get last references before the call to setHealth()
					} else if (node instanceof MethodInsnNode) {
						
						MethodInsnNode methodNode = (MethodInsnNode)node;
						// The owner must be exactly EntityPlayer, so a call compiled against
						// another owner is not matched. Example: for L5, ALOAD 0, ALOAD 0,
						// INVOKEVIRTUAL getHealth, FLOAD 2, FSUB, INVOKEVIRTUAL setHealth, lastvar
						// is 2 and the block goes before L5, so local 2 is replaced by
						// damageAfterArmor(this, local 2).
						if (methodNode.name.equals("setHealth") && methodNode.owner.equals("net/minecraft/entity/player/EntityPlayer")) {
							
							//Insert new instructions
							toInject.add(new LabelNode());
							//Get the player reference (0)
							toInject.add(new VarInsnNode(ALOAD, 0));
							//Get var that was set last
							toInject.add(new VarInsnNode(FLOAD, lastvar));
							//Pass these to MetroidEventHandler.damageAfterArmor()
							//returns Float
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
							//Set to FloatVar
							toInject.add(new VarInsnNode(FSTORE, lastvar));
							
							// Inserting before the label rather than before the call puts the
							// FSTORE ahead of every load in that statement, so the statement reads
							// the new value. The break limits the patch to the first matching
							// call.
							m.instructions.insertBefore(lastlabel, toInject);
							break;
							
						}
						
					}
				}
				
			} else if (m.name.equals("updateSize")) {
				
				MC3ASMCorePlugin.logger.debug("Patching updateSize");
				
				AbstractInsnNode node;
				node = m.instructions.get(0);
				
				// node runs one step ahead of previous, so once node is the first FLOAD, inserting
				// after previous puts the block directly before that FLOAD.
				for (int i = 1; i < m.instructions.size() - 1; i++) {
					AbstractInsnNode previous = node;
					node = m.instructions.get(i);
					
					if (node instanceof VarInsnNode && node.getOpcode() == FLOAD) {
						
						InsnList toInject = new InsnList();
						//if (!((MC3DataPlayer)mc3Data).morph) skip
						LabelNode skipLabel = new LabelNode();
						toInject.add(new LabelNode());
						toInject.add(new VarInsnNode(ALOAD, 0));
						toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/entity/player/EntityPlayer", "mc3Data", "Lcylatec/MC3Data;"));
						toInject.add(new TypeInsnNode(CHECKCAST, "cylatec/MC3DataPlayer"));
						toInject.add(new FieldInsnNode(GETFIELD, "cylatec/MC3DataPlayer", "morph", "Z"));
						// IFEQ jumps to skipLabel when morph is false, leaving locals 1 and 2 as
						// they were.
						toInject.add(new JumpInsnNode(IFEQ, skipLabel));
						//local 1 = 0.8F
						toInject.add(new LabelNode());
						toInject.add(new LdcInsnNode(new Float(0.8F)));
						toInject.add(new VarInsnNode(FSTORE, 1));
						//local 2 = 0.8F
						toInject.add(new LabelNode());
						toInject.add(new LdcInsnNode(new Float(0.8F)));
						toInject.add(new VarInsnNode(FSTORE, 2));
						//end if
						toInject.add(skipLabel);
						
						// The break means only the first FLOAD in the method gets the block.
						m.instructions.insert(previous, toInject);
						break;
					}
					
				}
				
			}
			
		}
		
		// Flag 0 recomputes neither max stack nor frames; the values read from the class are
		// written back as they are.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Same guard as the World patch, but on a static method whose entity is local 0. A player for
	 * whom hasGravity returns true gets true (ICONST_1) without running the original body.
	 */
	private byte[] transformdeobEnchantmentHelper(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.enchantment.EnchantmentHelper");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			if (m.name.equals("getAquaAffinityModifier")) {
				
				MC3ASMCorePlugin.logger.debug("Patching getAquaAffinityModifier");
				
				InsnList toInject = new InsnList();
				//EnchantmentHelper.getAquaAffinityModifier(EntityLivingBase)
				//EntityLivingBase entity == 0
				LabelNode skipLabel = new LabelNode(new Label());
				//if (!(entity instanceof EntityPlayer))
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				//if (!MC3CommandPass.hasGravity(entity))
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/MC3CommandPass", "instance", "Lcylatec/api/MC3CommandPass;"));
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/api/MC3CommandPass", "hasGravity", "(Lnet/minecraft/entity/player/EntityPlayer;)Z", false));
				// The jump skips the early return when hasGravity returns false, so true is
				// returned only when it returns true.
				toInject.add(new JumpInsnNode(IFEQ, skipLabel));
				//return true;
				toInject.add(new InsnNode(ICONST_1));
				toInject.add(new InsnNode(IRETURN));
				//otherwise run the original method body
				toInject.add(skipLabel);
				
				m.instructions.insert(toInject);
			}
			
		}
		
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Adds the mc3Data field and fills it in every constructor, redirects isInLava and isInWater
	 * calls in two methods to MC3MethodBypass, and makes the NBT write and read methods save and
	 * load mc3Data before their original bodies run.
	 */
	private byte[] transformdeobEntityLivingBase(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.EntityLivingBase");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		//Add mc3Data FIELD
		MC3ASMCorePlugin.logger.debug("Adding mc3Data field");
		
		// The last argument is the constant value; with null the field starts unset and gets a
		// value only from the constructor code injected below.
		classNode.fields.add(
				new FieldNode(Opcodes.ASM5, ACC_PUBLIC + ACC_FINAL, 
				"mc3Data", 
				"Lcylatec/MC3Data;", 
				null, 
				null)
		);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			// Every constructor overload is patched, and within each one every RETURN, so each
			// normal exit assigns the field.
			if (m.name.equals("<init>")) {
				
				MC3ASMCorePlugin.logger.debug("Patching <init>");
				
				int size = m.instructions.size();
				for (int i = 0; i < size; i++) {
					AbstractInsnNode node = m.instructions.get(i);
					// Every RETURN of every constructor gets the assignment, so no
					// normal exit leaves mc3Data unset.
					if (node.getOpcode() == RETURN) {
						// Right before each return
						
						InsnList toInject = new InsnList();
						
						//if (this instanceof EntityPlayer) {
						toInject.add(new VarInsnNode(ALOAD, 0));
						// Players get an MC3DataPlayer and every other entity a plain MC3Data;
						// both go into the same field.
						toInject.add(new TypeInsnNode(INSTANCEOF, "net/minecraft/entity/player/EntityPlayer"));
						LabelNode elseLabel = new LabelNode();
						toInject.add(new JumpInsnNode(IFEQ, elseLabel));
						
						//mc3Data = new MC3DataPlayer((EntityPlayer)this);
						toInject.add(new VarInsnNode(ALOAD, 0));
						// NEW and DUP leave two references: one feeds the constructor and the
						// other is left for PUTFIELD.
						toInject.add(new TypeInsnNode(NEW, "cylatec/MC3DataPlayer"));
						toInject.add(new InsnNode(DUP));
						toInject.add(new VarInsnNode(ALOAD, 0));
						toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/player/EntityPlayer"));
						toInject.add(new MethodInsnNode(INVOKESPECIAL, "cylatec/MC3DataPlayer", "<init>", "(Lnet/minecraft/entity/player/EntityPlayer;)V", false));
						toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/entity/EntityLivingBase", "mc3Data", "Lcylatec/MC3Data;"));
						
						//}
						//else
						LabelNode endLabel = new LabelNode();
						// The GOTO skips the MC3Data branch after the player branch has
						// stored its value.
						toInject.add(new JumpInsnNode(GOTO, endLabel));
						toInject.add(elseLabel);
						
						//mc3Data = new MC3Data((EntityLivingBase)this);
						toInject.add(new VarInsnNode(ALOAD, 0));
						toInject.add(new TypeInsnNode(NEW, "cylatec/MC3Data"));
						toInject.add(new InsnNode(DUP));
						toInject.add(new VarInsnNode(ALOAD, 0));
						toInject.add(new MethodInsnNode(INVOKESPECIAL, "cylatec/MC3Data", "<init>", "(Lnet/minecraft/entity/EntityLivingBase;)V", false));
						toInject.add(new FieldInsnNode(PUTFIELD, "net/minecraft/entity/EntityLivingBase", "mc3Data", "Lcylatec/MC3Data;"));
						
						toInject.add(endLabel);
						
						// The sizes are added before insertBefore, because inserting empties
						// toInject. The block holds 19 nodes, so the RETURN moves from i to i +
						// 19; adding 19 and the loop's own i++ steps past it, and it is not
						// matched again.
						i += toInject.size(); size += toInject.size();
						m.instructions.insertBefore(node, toInject);
					}
				}
				
			} else if (m.name.equals("moveEntityWithHeading")) {
				
				MC3ASMCorePlugin.logger.debug("Patching moveEntityWithHeading");
				
				int size = m.instructions.size();
				for (int i = 0; i < size; i++) {
					AbstractInsnNode node = m.instructions.get(i);
					// Only the first isInLava call is redirected, because of the break below.
					if (node instanceof MethodInsnNode) {
						
						MethodInsnNode mNode = (MethodInsnNode) node;
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") 
								&& mNode.name.equals("isInLava")) {
							
							// The receiver already on the stack becomes the
							// first argument, so the stack layout stays the same.
							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "isInLava";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							
							break;
							
						}
						
					}
				}
				
			} else if (m.name.equals("onLivingUpdate")) {
				
				// Unlike moveEntityWithHeading, this loop has no break, so every isInLava and
				// isInWater call in the method is redirected.
				MC3ASMCorePlugin.logger.debug("Patching onLivingUpdate");
				
				int size = m.instructions.size();
				for (int i = 0; i < size; i++) {
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof MethodInsnNode) {
						
						MethodInsnNode mNode = (MethodInsnNode) node;
						if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") 
								&& mNode.name.equals("isInLava")) {
							
							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							// These calls go to isInLava2, a different target from the one used in
							// moveEntityWithHeading.
							mNode.name = "isInLava2";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							
						} else if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") 
								&& mNode.name.equals("isInWater")) {
							
							// The name is left as it is, so the call now targets
							// MC3MethodBypass.isInWater(EntityLivingBase).
							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
							
						}
						
					}
				}
				
			} else if (m.name.equals("writeEntityToNBT")) {
				
				MC3ASMCorePlugin.logger.debug("Patching writeEntityToNBT");
				
				// Placed at the method start: this.mc3Data.saveNBTData(local 1) runs before the
				// original write code. Local 1 is the method's NBTTagCompound argument, matching
				// saveNBTData's descriptor.
				InsnList toInject = new InsnList();
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/entity/EntityLivingBase", "mc3Data", "Lcylatec/MC3Data;"));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/MC3Data", "saveNBTData", "(Lnet/minecraft/nbt/NBTTagCompound;)V", false));
				
				m.instructions.insert(toInject);
				
			} else if (m.name.equals("readEntityFromNBT")) {
				
				// Same shape as the write hook: loadNBTData reads from the compound before the
				// original read code runs.
				MC3ASMCorePlugin.logger.debug("Patching readEntityFromNBT");
				
				InsnList toInject = new InsnList();
				
				toInject.add(new VarInsnNode(ALOAD, 0));
				toInject.add(new FieldInsnNode(GETFIELD, "net/minecraft/entity/EntityLivingBase", "mc3Data", "Lcylatec/MC3Data;"));
				toInject.add(new VarInsnNode(ALOAD, 1));
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "cylatec/MC3Data", "loadNBTData", "(Lnet/minecraft/nbt/NBTTagCompound;)V", false));
				
				m.instructions.insert(toInject);
				
			}
			
		}
		
		// Frames are recomputed because each constructor now has new branch targets at elseLabel
		// and endLabel.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Adds a second way through the EntityDamageSourceIndirect test in attackEntityFrom. Only the
	 * first such test that is directly followed by an IFEQ is patched.
	 */
	private byte[] transformdeobEntityEnderman(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching deobfuscated net.minecraft.entity.monster.EntityEnderman");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			if (m.name.equals("attackEntityFrom")) {
				
				MC3ASMCorePlugin.logger.debug("Patching deobfuscated attackEntityFrom");
				
				int size = m.instructions.size();
				for (int i = 0; i < size; i++) {
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof TypeInsnNode
							&& node.getOpcode() == INSTANCEOF
							&& ((TypeInsnNode)node).desc.equals("net/minecraft/util/EntityDamageSourceIndirect")) {
						
						//instanceof jump dec
						node = m.instructions.get(++i);
						// IFEQ takes target when the source is not an EntityDamageSourceIndirect,
						// so the code inserted after it runs only for indirect sources.
						if (node instanceof JumpInsnNode && node.getOpcode() == IFEQ) {
							
							//grab destination
							LabelNode target = ((JumpInsnNode)node).label;
							
							//inject
							InsnList toInject = new InsnList();
							// On the fall-through path of the IFEQ that tests
							// EntityDamageSourceIndirect, a MetroidDamageSource jumps to the same
							// target as a direct hit.
							toInject.add(new VarInsnNode(ALOAD, 1));
							toInject.add(new TypeInsnNode(INSTANCEOF, "cylatec/api/MetroidDamageSource"));
							toInject.add(new JumpInsnNode(IFNE, target));
							
							m.instructions.insert(node, toInject);
							break;
							
						}
						
					}
					
				}
				
			}
			
		}
		
		// Frames and max stack are kept as read; the injected check uses the existing target
		// label.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Replaces the body of any method named get with a single read of the entity's mc3Data field,
	 * so the lookup returns whatever the EntityLivingBase constructors stored.
	 */
	private byte[] transformMC3Data(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching cylatec.MC3Data");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			if (m.name.equals("get")) {
				
				//replace the body with a direct read of the entity's mc3Data field
				MC3ASMCorePlugin.logger.debug("replacing get(EntityLivingBase entity)");
				
				// The new list drops the old body completely; the instructions below become the
				// whole method.
				m.instructions = new InsnList();
				
				LabelNode start = new LabelNode();
				m.instructions.add(start);
				// Ties the new first instruction to a fixed line number for stack traces.
				m.instructions.add(new LineNumberNode(246, start));
				m.instructions.add(new VarInsnNode(ALOAD, 0));
				m.instructions.add(new FieldInsnNode(GETFIELD, "net/minecraft/entity/EntityLivingBase", "mc3Data", "Lcylatec/MC3Data;"));
				m.instructions.add(new InsnNode(ARETURN));
				LabelNode end = new LabelNode();
				m.instructions.add(end);
				
				// The old local variable entries refer to labels no longer in the list, so they
				// are replaced by one entry for slot 0 spanning start to end.
				m.localVariables.clear();
				m.localVariables.add(new LocalVariableNode("entity", "Lnet/minecraft/entity/EntityLivingBase;", null, start, end, 0));
				// Set by hand because ClassWriter(0) does not compute them: the body holds at most
				// one reference on the stack, and only slot 0 is used, as for a static method with
				// one reference parameter.
				m.maxStack = 1;
				m.maxLocals = 1;
				m.visitEnd();
				
			}
			
		}
		
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Same replacement as for MC3Data, reading the field through a player reference and returning
	 * the value as an MC3DataPlayer.
	 */
	private byte[] transformMC3DataPlayer(byte[] bytes) {
		
		MC3ASMCorePlugin.logger.debug("Patching cylatec.MC3DataPlayer");
		
		MethodNode m;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			if (m.name.equals("get")) {
				
				//replace the body with a direct read of the player's mc3Data field
				MC3ASMCorePlugin.logger.debug("replacing get(EntityPlayer player)");
				
				m.instructions = new InsnList();
				
				LabelNode start = new LabelNode();
				m.instructions.add(start);
				m.instructions.add(new LineNumberNode(246, start));
				m.instructions.add(new VarInsnNode(ALOAD, 0));
				m.instructions.add(new FieldInsnNode(GETFIELD, "net/minecraft/entity/player/EntityPlayer", "mc3Data", "Lcylatec/MC3Data;"));
				// The field is typed MC3Data, so the cast narrows the stored object to
				// MC3DataPlayer; the EntityLivingBase constructors store that subtype for players.
				m.instructions.add(new TypeInsnNode(CHECKCAST, "cylatec/MC3DataPlayer"));
				m.instructions.add(new InsnNode(ARETURN));
				LabelNode end = new LabelNode();
				m.instructions.add(end);
				
				m.localVariables.clear();
				m.localVariables.add(new LocalVariableNode("player", "Lnet/minecraft/entity/player/EntityPlayer;", null, start, end, 0));
				m.maxStack = 1;
				m.maxLocals = 1;
				m.visitEnd();
				
			}
			
		}
		
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		
		MC3ASMCorePlugin.logger.debug("Patching successful");
		return writer.toByteArray();
	}
	
	/**
	 * Scans every method for three INVOKEVIRTUAL calls. setEntityState on World gets its byte
	 * argument passed through setEntityStateFix first. knockBack and playHurtSound on
	 * EntityLivingBase become static calls to MC3MethodBypass that take the receiver as a first
	 * argument.
	 */
	private byte[] bypass(String name, byte[] bytes) {
		
		MethodNode m;
		// Counts only knockBack and playHurtSound redirects; setEntityState insertions are not
		// counted.
		int bypassed = 0;
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while(methods.hasNext()) {
			m = methods.next();
			
			int size = m.instructions.size();
			for (int i = 0; i < size; i++) {
				AbstractInsnNode node = m.instructions.get(i);
				if (node instanceof MethodInsnNode) {
					MethodInsnNode mNode = (MethodInsnNode)node;
					// Only INVOKEVIRTUAL with an exact owner and descriptor matches, so a call
					// compiled against a subclass owner is left alone.
					if (mNode.getOpcode() == INVOKEVIRTUAL) {
						
						if (mNode.owner.equals("net/minecraft/world/World") 
								&& mNode.name.equals("setEntityState")
								&& mNode.desc.equals("(Lnet/minecraft/entity/Entity;B)V")) {
							
							//setEntityState bug workaround
							
							InsnList toInject = new InsnList();
							
							//the byte is on top of the stack here, and here's whats left of the method
							//instance.setEntityState(entity, byte);
							
							//entityArg byteArg
							toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MC3MethodBypass", "setEntityStateFix", "(B)B", false));
							//entityArg byte
							size++; i++;
							
							// setEntityStateFix takes a byte and returns one, so the stack still
							// ends world, entity, byte for the original call. The i++ above makes
							// up for the new node: after insertion the original call sits at i +
							// 1, and the loop steps past it.
							m.instructions.insertBefore(mNode, toInject);
							
						} else if (mNode.owner.equals("net/minecraft/entity/EntityLivingBase") 
								&& mNode.name.equals("knockBack")
								&& mNode.desc.equals("(Lnet/minecraft/entity/Entity;FDD)V")) {
							
							// The receiver already on the stack becomes the first argument of the
							// static method, which is why the new descriptor starts with
							// EntityLivingBase.
							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "knockBack";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/entity/Entity;FDD)V";
							
							bypassed++;
							
						} else if (!name.equals("net.minecraft.entity.MC3EntityHelper")
								&& mNode.owner.equals("net/minecraft/entity/EntityLivingBase") 
								&& mNode.name.equals("playHurtSound")
								&& mNode.desc.equals("(Lnet/minecraft/util/DamageSource;)V")) {
							
							// Calls inside MC3EntityHelper keep the real playHurtSound; all other
							// matching calls are redirected.
							mNode.setOpcode(INVOKESTATIC);
							mNode.owner = "cylatec/MC3MethodBypass";
							mNode.name = "playHurtSound";
							mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;)V";
							
							bypassed++;
							
						}
					}
				}
				
			}
			
		}
		
		// Every class that reaches bypass is written back, even when no call matched.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		
		if (bypassed > 0)
			MC3ASMCorePlugin.logger.debug("Bypassed " + Integer.toString(bypassed) + " calls in " + name);
		
		return writer.toByteArray();
	}
	
}
