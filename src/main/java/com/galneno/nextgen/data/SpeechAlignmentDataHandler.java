/*
 * Parses speech alignment XML with Android's SAX element-tree listeners into one
 * SpeechAlignmentDataDTO. The expected tree is a readingtracker_alignment root carrying a version
 * attribute, with speech_model, words and unspoken_words children. Each listener writes into the
 * same DTO captured by the anonymous classes, and that DTO is returned once Xml.parse finishes.
 * Both word lists are created only when a first entry arrives.
 */
package com.galneno.nextgen.data;

import android.sax.Element;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.galneno.nextgen.data.network.SpeechAlignmentDataDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentModelDTO;
import com.galneno.nextgen.data.network.SpeechAlignmentWordDTO;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// Parses the speech alignment xml into a SpeechAlignmentDataDTO.

public class SpeechAlignmentDataHandler extends DefaultHandler  
{
	/**
	 * These flags are static, so every parse on every thread shares them; the words and
	 * unspoken_words listeners toggle them at each section start.
	 */
	private static boolean mParsingWords = false;
	private static boolean mParsingUnspokenWords = false;
	public static SpeechAlignmentDataDTO parseData(String speechAlignmentDataString) throws IOException, SAXException
	{
		// The string is encoded as UTF-8 to match the encoding passed to Xml.parse below.
		InputStream inputStream = new ByteArrayInputStream(speechAlignmentDataString.getBytes("UTF-8"));
		return parseData(inputStream);
	}

	public static SpeechAlignmentDataDTO parseData(InputStream inputStream) throws IOException, SAXException
	{
		final SpeechAlignmentDataDTO speechAlignmentData = new SpeechAlignmentDataDTO();

		// Listeners fire only at these exact paths. A word under words and a word under
		// unspoken_words are separate Elements, so each one reaches its own listener.
		RootElement root = new RootElement("readingtracker_alignment");
		Element speechModel = root.getChild("speech_model");
		Element words = root.getChild("words");
		Element word = words.getChild("word");
		Element unspokenWords = root.getChild("unspoken_words");
		Element unspokenWord = unspokenWords.getChild("word");
		
		root.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				String version = attributes.getValue("version");
				speechAlignmentData.setVersion(version);
			}
		});
		
		speechModel.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				SpeechAlignmentModelDTO speechAlignmentModel = new SpeechAlignmentModelDTO();
				speechAlignmentModel.updateFromAttributes(attributes);
				
				speechAlignmentData.setSpeechModel(speechAlignmentModel);
			}
		});
		
		words.setStartElementListener(new StartElementListener()
		{
			
			@Override
			public void start(Attributes attributes)
			{
				mParsingWords = true;
				mParsingUnspokenWords = false;
			}
			
		});
		
		unspokenWords.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				mParsingWords = false;
				mParsingUnspokenWords = true;
			}
		});
		
		word.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				SpeechAlignmentWordDTO currentWord = new SpeechAlignmentWordDTO();
				currentWord.updateFromAttributes(attributes);
				// The list is created on the first word, so a document without word elements
				// leaves getWords() null rather than empty.
				if (speechAlignmentData.getWords() == null)
				{
					speechAlignmentData.setWords(new ArrayList<SpeechAlignmentWordDTO>());
				}
				speechAlignmentData.getWords().add(currentWord);				
			}
		});
		
		unspokenWord.setStartElementListener(new StartElementListener()
		{
			@Override
			public void start(Attributes attributes)
			{
				// Only the text attribute is kept; a word lacking it adds a null entry.
				String currentWord = attributes.getValue("text");
				if (speechAlignmentData.getUnspokenWords() == null)
				{
					speechAlignmentData.setUnspokenWords(new ArrayList<String>());
				}
				speechAlignmentData.getUnspokenWords().add(currentWord);				
			}
		});
	
		// Parsing is synchronous and the listeners run inside this call, so the DTO is fully
		// populated on return; malformed XML surfaces as SAXException.
		Xml.parse(inputStream, Xml.Encoding.UTF_8, root.getContentHandler());
		
		return speechAlignmentData;
	}
}
