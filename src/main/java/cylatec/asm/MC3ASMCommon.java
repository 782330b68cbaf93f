/*
 * Rewrites the bytecode of a fixed set of game and mod classes as they load, then redirects a few
 * method calls in nearly every other loaded class. transform picks a patch by the class's dotted
 * name. Each patch parses the bytes into a ClassNode tree, edits the instruction lists of methods
 * found by name, and writes new bytes. The result then passes through bypass unless the class is
 * MC3MethodBypass. The patches share one field: the EntityLivingBase patch adds mc3Data and fills
 * it at the end of each constructor, and the EntityPlayer, MC3Data and MC3DataPlayer patches and
 * the NBT hooks read it.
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
 * Implementing Opcodes lets the patches use names such as ICONST_0, FLOAD, CHECKCAST and RETURN
 * unqualified, next to the numeric op_ constants below.
 */
public class MC3ASMCommon implements IClassTransformer, Opcodes
{
    // Internal class names, member names and descriptors used by the patches
    private static final String mcc_entityLivingBase = "net/minecraft/entity/EntityLivingBase";
    private static final String mcc_entityPlayer = "net/minecraft/entity/player/EntityPlayer";
    private static final String mcc_mc3Data = "cylatec/MC3Data";
    private static final String mcc_mc3DataPlayer = "cylatec/MC3DataPlayer";
    private static final String mcc_mc3methodBypass = "cylatec/MC3MethodBypass";
    private static final String mcc_commandPass = "cylatec/api/MC3CommandPass";
    private static final String mcc_metroidDamageSource = "cylatec/api/MetroidDamageSource";
    private static final String mcn_mc3Data = "mc3Data";
    private static final String mfc_CommandPass = "instance";
    /**
     * hasGravity is called with INVOKEVIRTUAL on the static MC3CommandPass.instance. It takes the
     * player and returns an int-encoded boolean, which the IFEQ after it tests.
     */
    private static final String mn_hasGravity = "hasGravity";
    private static final String md_hasGravity = "(Lnet/minecraft/entity/player/EntityPlayer;)Z";
    /**
     * Both NBT hooks share this descriptor: one NBTTagCompound argument, void result, so the
     * compound must already be in local slot 1 of the patched method.
     */
    private static final String md_saveNBTData = "(Lnet/minecraft/nbt/NBTTagCompound;)V";
    private static final String md_loadNBTData = "(Lnet/minecraft/nbt/NBTTagCompound;)V";
    /**
     * Takes the state byte and returns a byte, so it can sit between the pushed argument and the
     * call that consumes it.
     */
    private static final String md_setEntityStateFix = "(B)B";

    // Opcode values
    private static final int op_aload = 25;
    /**
     * Each value equals the JVM opcode number of the instruction it is named after, so these
     * constants and the Opcodes ones can be mixed freely.
     */
    private static final int op_ifeq = 153;
    private static final int op_ireturn = 172;
    private static final int op_getstatic = 178;
    private static final int op_getfield = 180;
    private static final int op_invokevirtual = 182;
    private static final int op_invokestatic = 184;
    private static final int op_new = 187;
    private static final int op_instanceof = 193;

    @Override
    public byte[] transform(String original, String name, byte[] basicClass)
    {
        // Returning null unchanged keeps the transformer out of the way for names that have no
        // class bytes.
        if (basicClass == null) return null;
        if (name.equals("net.minecraft.world.World"))
        {
            basicClass = transformobWorld(basicClass);
        } else if (name.equals("net.minecraft.entity.player.EntityPlayer"))
        {
            basicClass = transformobEntityPlayer(basicClass);
        } else if (name.equals("net.minecraft.enchantment.EnchantmentHelper"))
        {
            basicClass = transformobEnchantmentHelper(basicClass);
        } else if (name.equals("net.minecraft.entity.EntityLivingBase"))
        {
            basicClass = transformobEntityLivingBase(basicClass);
        } else if (name.equals("net.minecraft.entity.monster.EntityEnderman"))
        {
            basicClass = transformobEntityEnderman(basicClass);
        } else if (name.equals("cylatec.MC3Data"))
        {
            basicClass = transformMC3Data(basicClass);
        } else if (name.equals("cylatec.MC3DataPlayer"))
        {
            basicClass = transformMC3DataPlayer(basicClass);
        }
        // Calls inside MC3MethodBypass are left as they are, so its own calls to the original
        // methods are not redirected back into itself. Classes patched above still go through
        // bypass, so they are parsed and written twice.
        if (!name.equals("cylatec.MC3MethodBypass"))
        {
            basicClass = bypass(name, basicClass);
        }
        return basicClass;
    }

    private byte[] transformobWorld(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.world.World");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        // Flag 0 keeps debug info and the stored frames in the tree.
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("func_72918_a"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_72918_a");
                // Return false right away for players whose hasGravity check passes
                InsnList insnAdd = new InsnList();
                LabelNode normalJump = new LabelNode(new Label());
                // The check runs before any original code, so slot 3 must already hold a reference
                // at method entry. At that point only parameters are defined.
                insnAdd.add(new VarInsnNode((op_aload), (3)));
                insnAdd.add(new TypeInsnNode((op_instanceof), (mcc_entityPlayer)));
                // For a non-player, INSTANCEOF pushes 0 and IFEQ jumps straight to the original
                // body. A player whose hasGravity returns true falls through to the early return.
                insnAdd.add(new JumpInsnNode((op_ifeq), normalJump));
                insnAdd.add(new FieldInsnNode((op_getstatic), (mcc_commandPass), (mfc_CommandPass), ("L" + mcc_commandPass + ";")));
                insnAdd.add(new VarInsnNode((op_aload), (3)));
                insnAdd.add(new TypeInsnNode((CHECKCAST), (mcc_entityPlayer)));
                insnAdd.add(new MethodInsnNode((op_invokevirtual), (mcc_commandPass), (mn_hasGravity), (md_hasGravity), (false)));
                insnAdd.add(new JumpInsnNode((op_ifeq), normalJump));
                // The method returns false before any of its own code runs.
                insnAdd.add(new InsnNode(ICONST_0));
                insnAdd.add(new InsnNode((op_ireturn)));
                insnAdd.add(normalJump);
                // insert with no anchor puts the list at the very start of the instruction list,
                // ahead of the method's first label.
                method.instructions.insert(insnAdd);
            }
        }
        // With flags 0 the writer copies maxStack, maxLocals and frames from the node as they are,
        // and does not recompute them.
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformobEntityPlayer(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.player.EntityPlayer");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("func_70665_d"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_70665_d");
                // Pass the last stored float through damageAfterArmor before the health update
                LabelNode lastlabel = null;
                // Slot 2 is used only when no FLOAD appears before the matched call.
                int lastvar = 2;
                InsnList insnAdd = new InsnList();
                // Scans every instruction but the last, keeping the most recent label and the most
                // recent float local loaded with FLOAD; the insert goes before that
                // label, so before the code that loads the damage argument for the call.
                for (int i = 0; i < method.instructions.size() - 1; i++)
                {
                    AbstractInsnNode node = method.instructions.get(i);
                    if ((node instanceof LabelNode))
                    {
                        lastlabel = (LabelNode) node;
                    } else if ((node instanceof VarInsnNode))
                    {
                        VarInsnNode varNode = (VarInsnNode) node;
                        if (varNode.getOpcode() == FLOAD)
                        {
                            lastvar = varNode.var;
                        }
                    } else if ((node instanceof MethodInsnNode))
                    {
                        MethodInsnNode methodNode = (MethodInsnNode) node;
                        // Only the first call to func_70606_j whose owner string is EntityPlayer
                        // triggers the insert. Calls compiled with another owner are passed over,
                        // and the break stops after one insert.
                        if (methodNode.name.equals("func_70606_j"))
                        {
                            if (methodNode.owner.equals(mcc_entityPlayer))
                            {
                                insnAdd.add(new LabelNode());
                                insnAdd.add(new VarInsnNode(op_aload, 0));
                                // Loads the tracked float local, passes it with the player to
                                // damageAfterArmor, and stores the result back into the same slot
                                // with FSTORE. For example, with lastvar 5 the sequence is
                                // FLOAD 5, INVOKESTATIC, FSTORE 5, so later reads of slot 5 see
                                // the adjusted value.
                                insnAdd.add(new VarInsnNode(FLOAD, lastvar));
                                insnAdd.add(new MethodInsnNode(op_invokestatic, "cylatec/MetroidEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
                                insnAdd.add(new VarInsnNode(FSTORE, lastvar));
                                // Labels usually open a source statement, so inserting before the
                                // last label puts the adjustment ahead of the statement that holds
                                // the call and its FLOAD. The callee therefore receives the
                                // already adjusted float.
                                method.instructions.insertBefore(lastlabel, insnAdd);
                                break;
                            }
                        }
                    }
                }
            } else if (method.name.equals("func_184808_cD"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_184808_cD");
                // node runs one step ahead of previous, so when the first FLOAD is found, previous
                // is the instruction just before it and the new code goes between them.
                AbstractInsnNode node = method.instructions.get(0);
                // The loop stops one short of the end, so the last instruction is never checked.
                // If no FLOAD is found, the method stays unchanged.
                for (int i = 1; i < method.instructions.size() - 1; i++)
                {
                    AbstractInsnNode previous = node;
                    node = method.instructions.get(i);
                    if ((node instanceof VarInsnNode) && (node.getOpcode() == FLOAD))
                    {
                        // While morphed, both size floats become 0.8
                        InsnList insnAdd = new InsnList();
                        LabelNode modifLabel = new LabelNode();
                        insnAdd.add(new LabelNode());
                        insnAdd.add(new VarInsnNode(op_aload, 0));
                        // The field is declared on EntityLivingBase by the patch below. The
                        // reference through EntityPlayer resolves to it by inheritance.
                        insnAdd.add(new FieldInsnNode((op_getfield), (mcc_entityPlayer), (mcn_mc3Data), ("L" + mcc_mc3Data + ";")));
                        // The cast holds because the constructor patch stores an MC3DataPlayer
                        // whenever the entity is an EntityPlayer.
                        insnAdd.add(new TypeInsnNode((CHECKCAST), (mcc_mc3DataPlayer)));
                        insnAdd.add(new FieldInsnNode(op_getfield, mcc_mc3DataPlayer, "morph", "Z"));
                        // When morph is false, IFEQ skips both stores and the
                        // original floats in slots 1 and 2 are kept.
                        insnAdd.add(new JumpInsnNode(op_ifeq, modifLabel));
                        insnAdd.add(new LabelNode());
                        insnAdd.add(new LdcInsnNode(0.8F));
                        insnAdd.add(new VarInsnNode(FSTORE, 1));
                        insnAdd.add(new LabelNode());
                        insnAdd.add(new LdcInsnNode(0.8F));
                        insnAdd.add(new VarInsnNode(FSTORE, 2));
                        insnAdd.add(modifLabel);
                        // Inserting after previous places the block right before the first FLOAD.
                        // Whatever that load reads from slot 1 or 2 already sees 0.8 when morph is
                        // true.
                        method.instructions.insert(previous, insnAdd);
                        break;
                    }
                }
            }
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformobEnchantmentHelper(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.enchantment.EnchantmentHelper");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("func_185287_i"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_185287_i");
                // Return true right away for players whose hasGravity check passes
                InsnList insnAdd = new InsnList();
                LabelNode normalJump = new LabelNode(new Label());
                // Unlike the World patch, the entity tested is in slot 0, so that slot must hold
                // the reference at method entry.
                insnAdd.add(new VarInsnNode((op_aload), (0)));
                insnAdd.add(new TypeInsnNode((op_instanceof), (mcc_entityPlayer)));
                insnAdd.add(new JumpInsnNode((op_ifeq), normalJump));
                insnAdd.add(new FieldInsnNode((op_getstatic), (mcc_commandPass), (mfc_CommandPass), ("L" + mcc_commandPass + ";")));
                insnAdd.add(new VarInsnNode((op_aload), (0)));
                insnAdd.add(new TypeInsnNode((CHECKCAST), (mcc_entityPlayer)));
                insnAdd.add(new MethodInsnNode((op_invokevirtual), (mcc_commandPass), (mn_hasGravity), (md_hasGravity), (false)));
                insnAdd.add(new JumpInsnNode((op_ifeq), normalJump));
                // The early return is true here, not false as in the World patch.
                insnAdd.add(new InsnNode(ICONST_1));
                insnAdd.add(new InsnNode(op_ireturn));
                insnAdd.add(normalJump);
                // As in the World patch, the block runs before any original instruction. A
                // non-player or a failed hasGravity check lands on normalJump and runs the method
                // unchanged.
                method.instructions.insert(insnAdd);
            }
        }
        // ASM recomputes the stack size and frames
        // for this class only.
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformobEntityLivingBase(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.EntityLivingBase");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        MC3ASMCorePlugin.logger.debug("Adding " + mcn_mc3Data + " field");
        // The field is added once per load of EntityLivingBase. Subclasses such as EntityPlayer
        // reach it by inheritance, which is how the other patches can name it with either owner.
        classNode.fields.add(new FieldNode(327680, ACC_PUBLIC | ACC_FINAL, mcn_mc3Data, "L" + mcc_mc3Data + ";", null, null));
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("<init>"))
            {
                MC3ASMCorePlugin.logger.debug("Patching <init>");
                // size is a local count that is kept in step with insertions, since the loop bound
                // would otherwise miss the instructions pushed past the old end.
                int size = method.instructions.size();
                for (int i = 0; i < size; i++)
                {
                    AbstractInsnNode node = method.instructions.get(i);
                    // Every plain RETURN in each constructor gets the assignment,
                    // so each path leaves mc3Data set.
                    if (node.getOpcode() == RETURN)
                    {
                        // Before each return: players get an MC3DataPlayer, everything else an MC3Data
                        InsnList insnAdd = new InsnList();
                        insnAdd.add(new VarInsnNode((op_aload), (0)));
                        // The value is chosen at runtime from the object's real class, so an
                        // EntityPlayer constructor chain gets an MC3DataPlayer even though this
                        // code lives in EntityLivingBase.
                        insnAdd.add(new TypeInsnNode((op_instanceof), (mcc_entityPlayer)));
                        LabelNode elseLabel = new LabelNode();
                        insnAdd.add(new JumpInsnNode((op_ifeq), elseLabel));
                        insnAdd.add(new VarInsnNode((op_aload), (0)));
                        insnAdd.add(new TypeInsnNode((op_new), (mcc_mc3DataPlayer)));
                        // The DUP copy is consumed by the INVOKESPECIAL constructor
                        // call, and the original by PUTFIELD.
                        insnAdd.add(new InsnNode(DUP));
                        insnAdd.add(new VarInsnNode((op_aload), (0)));
                        insnAdd.add(new TypeInsnNode((CHECKCAST), (mcc_entityPlayer)));
                        insnAdd.add(new MethodInsnNode(INVOKESPECIAL, mcc_mc3DataPlayer, "<init>", "(" + "L" + mcc_entityPlayer + ";)V", false));
                        insnAdd.add(new FieldInsnNode(PUTFIELD, mcc_entityLivingBase, mcn_mc3Data, "L" + mcc_mc3Data + ";"));
                        LabelNode endLabel = new LabelNode();
                        // The GOTO skips the MC3Data branch after the player branch has
                        // stored its value.
                        insnAdd.add(new JumpInsnNode(GOTO, endLabel));
                        insnAdd.add(elseLabel);
                        insnAdd.add(new VarInsnNode(op_aload, 0));
                        insnAdd.add(new TypeInsnNode(op_new, mcc_mc3Data));
                        insnAdd.add(new InsnNode(DUP));
                        insnAdd.add(new VarInsnNode(op_aload, 0));
                        insnAdd.add(new MethodInsnNode(INVOKESPECIAL, mcc_mc3Data, "<init>", "(L"+mcc_entityLivingBase+";)V", false));
                        insnAdd.add(new FieldInsnNode(PUTFIELD, mcc_entityLivingBase, mcn_mc3Data, "L"+mcc_mc3Data+";"));
                        insnAdd.add(endLabel);
                        // The size is read before insertBefore, because ASM's insert moves the
                        // nodes out of insnAdd and leaves it empty. The 19 new nodes push the
                        // RETURN forward, and skipping them avoids finding the same RETURN again.
                        // For example, a RETURN at index 40 moves to 59, i becomes 59, and the
                        // next step goes to 60.
                        i += insnAdd.size();
                        size += insnAdd.size();
                        // The assignment runs at the end of the constructor. Code that reads
                        // mc3Data earlier in the same constructor still sees null.
                        method.instructions.insertBefore(node, insnAdd);
                    }
                }
            } else if (method.name.equals("func_70612_e"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_70612_e");
                int size = method.instructions.size();
                for (int i = 0; i < size; i++)
                {
                    AbstractInsnNode node = method.instructions.get(i);
                    if ((node instanceof MethodInsnNode))
                    {
                        MethodInsnNode mNode = (MethodInsnNode) node;
                        if ((mNode.owner.equals("net/minecraft/entity/EntityLivingBase")) && (mNode.name.equals("func_180799_ab")))
                        {
                            // The receiver already on the stack becomes the static method's
                            // EntityLivingBase argument, so no stack change is needed. Only the
                            // first matching call is rewritten because of the break.
                            mNode.setOpcode(op_invokestatic);
                            mNode.owner = mcc_mc3methodBypass;
                            mNode.name = "isInLava";
                            mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
                            break;
                        }
                    }
                }
            } else if (method.name.equals("func_70636_d"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_70636_d");
                int size = method.instructions.size();
                // Unlike func_70612_e, this loop has no break, so every matching lava and water
                // check in the method is redirected.
                for (int i = 0; i < size; i++)
                {
                    AbstractInsnNode node = method.instructions.get(i);
                    if ((node instanceof MethodInsnNode))
                    {
                        MethodInsnNode mNode = (MethodInsnNode) node;
                        // Only calls whose owner string is exactly EntityLivingBase match. The
                        // same check compiled with another owner is left alone.
                        if ((mNode.owner.equals("net/minecraft/entity/EntityLivingBase")) && (mNode.name.equals("func_180799_ab")))
                        {
                            mNode.setOpcode(op_invokestatic);
                            mNode.owner = mcc_mc3methodBypass;
                            mNode.name = "isInLava2";
                            mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
                        } else if ((mNode.owner.equals("net/minecraft/entity/EntityLivingBase")) && (mNode.name.equals("func_70090_H")))
                        {
                            mNode.setOpcode(op_invokestatic);
                            mNode.owner = mcc_mc3methodBypass;
                            mNode.name = "isInWater";
                            mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;)Z";
                        }
                    }
                }
            } else if (method.name.equals("func_70014_b"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_70014_b");
                InsnList insnAdd = new InsnList();
                // Inserted at the start, so mod data is written to the compound in slot 1 before
                // the method's own code runs. mc3Data must already be set by the constructor
                // patch, or the call fails on null.
                insnAdd.add(new VarInsnNode(op_aload, 0));
                insnAdd.add(new FieldInsnNode(op_getfield, mcc_entityLivingBase, mcn_mc3Data, ("L" + mcc_mc3Data + ";")));
                insnAdd.add(new VarInsnNode(op_aload, 1));
                insnAdd.add(new MethodInsnNode(op_invokevirtual, mcc_mc3Data, "saveNBTData", md_saveNBTData, false));
                method.instructions.insert(insnAdd);
            } else if (method.name.equals("func_70037_a"))
            {
                MC3ASMCorePlugin.logger.debug("Patching func_70037_a");
                InsnList insnAdd = new InsnList();
                // Mod data is read from the compound before the original load logic, in the same
                // order as the save hook above.
                insnAdd.add(new VarInsnNode(op_aload, 0));
                insnAdd.add(new FieldInsnNode(op_getfield, mcc_entityLivingBase, mcn_mc3Data, ("L" + mcc_mc3Data + ";")));
                insnAdd.add(new VarInsnNode(op_aload, 1));
                insnAdd.add(new MethodInsnNode(op_invokevirtual, mcc_mc3Data, "loadNBTData", md_loadNBTData, false));
                method.instructions.insert(insnAdd);
            }
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformobEntityEnderman(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching obfuscated net.minecraft.entity.monster.EntityEnderman");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("func_70097_a"))
            {
                MC3ASMCorePlugin.logger.debug("Patching deobfuscated func_70097_a");
                int size = method.instructions.size();
                for (int i = 0; i < size; i++)
                {
                    AbstractInsnNode node = method.instructions.get(i);
                    // The INSTANCEOF check must be followed right away by IFEQ for
                    // the patch to apply, otherwise the next instruction is simply skipped.
                    if (((node instanceof TypeInsnNode)) && (node.getOpcode() == op_instanceof) && (((TypeInsnNode) node).desc.equals("net/minecraft/util/EntityDamageSourceIndirect")))
                    {
                        // The index moves onto the very next instruction. Debug nodes such as
                        // labels or line numbers between the two would make the IFEQ check fail.
                        i++;
                        node = method.instructions.get(i);
                        if (((node instanceof JumpInsnNode)) && (node.getOpcode() == op_ifeq))
                        {
                            LabelNode target = ((JumpInsnNode) node).label;
                            // Follow the indirect-damage check with an instanceof MetroidDamageSource test
                            InsnList insnAdd = new InsnList();
                            // Slot 1 is the DamageSource argument; the new test is placed after
                            // the IFEQ, on the path where the indirect-damage check passed, and a
                            // MetroidDamageSource (IFNE) jumps to the same target as a
                            // direct hit.
                            insnAdd.add(new VarInsnNode(op_aload, 1));
                            insnAdd.add(new TypeInsnNode(op_instanceof, mcc_metroidDamageSource));
                            insnAdd.add(new JumpInsnNode(IFNE, target));
                            // Inserting after the IFEQ places the test on the fall-through path,
                            // which runs only when the source is an EntityDamageSourceIndirect.
                            method.instructions.insert(node, insnAdd);
                            break;
                        }
                    }
                }
            }
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformMC3Data(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching cylatec.MC3Data");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            // Any method named get is rewritten, whatever its descriptor.
            if (method.name.equals("get"))
            {
                MC3ASMCorePlugin.logger.debug("replacing get(EntityLivingBase entity)");
                // The old body is thrown away and replaced by a direct read of the field that the
                // constructor patch fills.
                method.instructions = new InsnList();
                LabelNode start = new LabelNode();
                method.instructions.add(start);
                method.instructions.add(new LineNumberNode(246, start));
                // Slot 0 is treated as the entity and maxLocals is 1, which matches only a static
                // method with a single reference parameter.
                method.instructions.add(new VarInsnNode(op_aload, 0));
                method.instructions.add(new FieldInsnNode(op_getfield, mcc_entityLivingBase, mcn_mc3Data, "L" + mcc_mc3Data + ";"));
                method.instructions.add(new InsnNode(ARETURN));
                LabelNode end = new LabelNode();
                method.instructions.add(end);
                method.localVariables.clear();
                method.localVariables.add(new LocalVariableNode("entity", "L"+mcc_entityLivingBase+";", null, start, end, 0));
                // One stack slot is enough: ALOAD pushes the entity and GETFIELD replaces it with
                // the field value, so depth never goes above 1.
                method.maxStack = 1;
                method.maxLocals = 1;
                method.visitEnd();
            }
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] transformMC3DataPlayer(byte[] bytes)
    {
        MC3ASMCorePlugin.logger.debug("Patching cylatec.MC3DataPlayer");
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            if (method.name.equals("get"))
            {
                MC3ASMCorePlugin.logger.debug("replacing get(EntityPlayer player)");
                // Same rewrite as MC3Data.get, but the field is read through the EntityPlayer
                // owner and the slot 0 variable is recorded as the player.
                method.instructions = new InsnList();
                LabelNode start = new LabelNode();
                method.instructions.add(start);
                method.instructions.add(new LineNumberNode(246, start));
                method.instructions.add(new VarInsnNode(op_aload, 0));
                method.instructions.add(new FieldInsnNode(op_getfield, mcc_entityPlayer, mcn_mc3Data, "L" + mcc_mc3Data + ";"));
                // The field is typed MC3Data, so it is narrowed before
                // returning.
                method.instructions.add(new TypeInsnNode(CHECKCAST, "cylatec/MC3DataPlayer"));
                method.instructions.add(new InsnNode(ARETURN));
                LabelNode end = new LabelNode();
                method.instructions.add(end);
                method.localVariables.clear();
                method.localVariables.add(new LocalVariableNode("player", "L"+mcc_entityPlayer+";", null, start, end, 0));
                // The CHECKCAST swaps the top reference in place, so the stack still needs only
                // one slot.
                method.maxStack = 1;
                method.maxLocals = 1;
                method.visitEnd();
            }
        }
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        MC3ASMCorePlugin.logger.debug("Patching successful");
        return writer.toByteArray();
    }

    private byte[] bypass(String name, byte[] bytes)
    {
        // Counts only the knockBack and playHurtSound rewrites, and it is used just to decide
        // whether to log.
        int bypassed = 0;
        ClassNode classNode = new ClassNode();
        ClassReader classReader = new ClassReader(bytes);
        classReader.accept(classNode, 0);
        for (Iterator<MethodNode> methods = classNode.methods.iterator(); methods.hasNext(); )
        {
            MethodNode method = methods.next();
            int size = method.instructions.size();
            for (int i = 0; i < size; i++)
            {
                AbstractInsnNode node = method.instructions.get(i);
                if ((node instanceof MethodInsnNode))
                {
                    MethodInsnNode mNode = (MethodInsnNode) node;
                    // Only virtual calls are rewritten.
                    if (mNode.getOpcode() == op_invokevirtual)
                    {
                        if ((mNode.owner.equals("net/minecraft/world/World")) && (mNode.name.equals("func_72960_a")) && (mNode.desc.equals("(Lnet/minecraft/entity/Entity;B)V")))
                        {
                            // Filter the state byte argument before the call
                            InsnList insnAdd = new InsnList();
                            // At the call the byte argument is on top of the stack, above the
                            // Entity and the World receiver. The static filter pops that byte and
                            // pushes its result, leaving the rest of the stack as the call
                            // expects.
                            insnAdd.add(new MethodInsnNode(op_invokestatic, mcc_mc3methodBypass, "setEntityStateFix", md_setEntityStateFix, false));
                            size++;
                            // The inserted node pushes the call one index forward, and i++ keeps i
                            // on it. For example, a call at 30 moves to 31, i becomes 31, and the
                            // loop goes on at 32 without meeting the call again.
                            i++;
                            method.instructions.insertBefore(mNode, insnAdd);
                        } else if ((mNode.owner.equals("net/minecraft/entity/EntityLivingBase")) && (mNode.name.equals("func_70653_a")) && (mNode.desc.equals("(Lnet/minecraft/entity/Entity;FDD)V")))
                        {
                            // The receiver on the stack becomes the first
                            // EntityLivingBase parameter of the static replacement.
                            mNode.setOpcode(op_invokestatic);
                            mNode.owner = mcc_mc3methodBypass;
                            mNode.name = "knockBack";
                            mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/entity/Entity;FDD)V";
                            bypassed++;
                        } else if ((!name.equals("net.minecraft.entity.MC3EntityHelper")) && (mNode.owner.equals("net/minecraft/entity/EntityLivingBase")) && (mNode.name.equals("func_184581_c")) && (mNode.desc.equals("(Lnet/minecraft/util/DamageSource;)V")))
                        {
                            mNode.setOpcode(op_invokestatic);
                            mNode.owner = mcc_mc3methodBypass;
                            mNode.name = "playHurtSound";
                            mNode.desc = "(Lnet/minecraft/entity/EntityLivingBase;Lnet/minecraft/util/DamageSource;)V";
                            bypassed++;
                        }
                    }
                }
            }
        }
        // The class is always rewritten and returned, even when no call matched.
        ClassWriter writer = new ClassWriter(0);
        classNode.accept(writer);
        if (bypassed > 0) MC3ASMCorePlugin.logger.debug("Bypassed "+Integer.toString(bypassed)+" calls in "+name);
        return writer.toByteArray();
    }
}
